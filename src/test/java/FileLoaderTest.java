/*
 * Round-trips text with Japanese, an accented letter and a blank line through both FileSaver save
 * methods and both FileLoader read methods, and checks that a missing file loads as an empty
 * string.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

//  Job 17: FileSaver で保存し FileLoader で読む
public class FileLoaderTest {

    @Test
    public void savedTextIsReadBackUnchanged() {
        String text = "一行目\nsecond line\n\n末尾 é";
        new FileSaver().saveFile("saved.txt", text);
        assertEquals(text, new FileLoader().loadByteFile("saved.txt"));
        new FileSaver().saveByteFile("bytes.txt", text);
        assertEquals(text, new FileLoader().loadFile("bytes.txt"));
    }

    @Test
    public void missingFileLoadsAsEmpty() {
        assertEquals("", new FileLoader().loadFile("no-such-setting.jps"));
    }
}
