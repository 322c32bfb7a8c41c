/***************************************************************
 *
 *  CharCodeConvert(Upper)
 *  
 *  現文字列を指定のフォントで表示出来る形にするクラス
 *
 ***************************************************************/

public class CharCodeConvert{
    //  文字列をunicodeの文字列に変える（ASCII）
    public String toUnicodeASCII(String str){
        String buf = "";
        char[]char_buf = str.toCharArray();

         for (int i = 0; i < char_buf.length ; i++){
            // A char has 16 bits, so these four 4-bit fields cover it fully; a surrogate pair
            // comes out as two escapes.
            int a16 = (char_buf[i]>>12) & 0x0f;
            int b16 = (char_buf[i]>>8) & 0x0f;
            int c16 = (char_buf[i]>>4) & 0x0f;
            int d16 = char_buf[i] & 0x0f;
            char a = Character.forDigit(a16,16);
            char b = Character.forDigit(b16,16);
            char c = Character.forDigit(c16,16);
            char d = Character.forDigit(d16,16);

            buf = buf + "\\u" + a + b + c +d;
        }
        return buf;
    }
    //  ASCIIで存在しているであろうcharcodeを16進数に戻す
    public String to16Unicode (String str){
        // Reverses toUnicodeASCII: i moves 6 past a full escape, 2 past any other backslash pair
        // and 1 otherwise, so it never indexes past the array.
        String buf = "";
        char[]char_buf = str.toCharArray();
        int i = 0;

         //  ASCIIに問題があるかも
        while (i < char_buf.length){
            // A trailing backslash, or a backslash and u without four hex digits after them, is
            // kept as it is.
            if (char_buf[i] == '\\' && i + 1 < char_buf.length){
                if (char_buf[i+1] == 'u' && i + 5 < char_buf.length
                        && Character.digit(char_buf[i+2],16) >= 0 && Character.digit(char_buf[i+3],16) >= 0
                        && Character.digit(char_buf[i+4],16) >= 0 && Character.digit(char_buf[i+5],16) >= 0){
                    int temp_a = Character.digit(char_buf[i+2],16) << 12;
                    int temp_b = Character.digit(char_buf[i+3],16) << 8;
                    int temp_c = Character.digit(char_buf[i+4],16) << 4;
                    int temp_d = Character.digit(char_buf[i+5],16);
                    buf = buf + (char)((temp_a & 0xf000) | (temp_b & 0x0f00) | (temp_c & 0x00f0) | (temp_d));
                    i=i+6;
                }else{
                    //  一応そのまま・・・
                    buf = buf + char_buf[i] + char_buf[i+1];
                    // Skipping both chars means a doubled backslash is copied whole, and its
                    // second backslash never starts an escape.
                    i=i+2;
                }
            }else{
                buf = buf+(char_buf[i]);
                i++;
            }
        }

        return buf;
    }


}
