/*
 * Checks that toUnicodeASCII turns each character into a backslash-u escape and that to16Unicode
 * reverses it. It also checks that to16Unicode leaves any backslash not followed by u and four hex
 * digits as it is.
 */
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

    //  末尾のバックスラッシュや、16進4桁の続かないバックスラッシュ＋u もそのまま
    @Test
    public void backslashWithoutUIsKept() {
        CharCodeConvert convert = new CharCodeConvert();
        assertEquals("a\\nbC", convert.to16Unicode("a\\nb\\u0043"));
        assertEquals("end\\", convert.to16Unicode("end\\"));
        // Only two hex digits follow the u here, so the text is not decoded.
        assertEquals("\\u12", convert.to16Unicode("\\u12"));
        assertEquals("C:\\users", convert.to16Unicode("C:\\users"));
    }
}
