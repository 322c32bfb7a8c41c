import static org.junit.Assert.assertEquals;

import org.junit.Test;

//  Job 16: 文字列と Unicode エスケープの相互変換
public class CharCodeConvertTest {

    @Test
    public void textTurnsIntoEscapesAndBack() {
        CharCodeConvert convert = new CharCodeConvert();
        assertEquals("\\u0041\\u0042", convert.toUnicodeASCII("AB"));
        assertEquals("日本AB", convert.to16Unicode(convert.toUnicodeASCII("日本AB")));
    }

    @Test
    public void backslashWithoutUIsKept() {
        assertEquals("a\\nbC", new CharCodeConvert().to16Unicode("a\\nb\\u0043"));
    }
}
