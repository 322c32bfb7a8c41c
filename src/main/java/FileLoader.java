/*
 * Reads a whole file into a String, decoding its bytes with the platform default charset; a
 * missing path or a failed read yields an empty string.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/***************************************************************
 *
 *  File Loader
 *
 *  指定ファイルを読み込む（FileSaverの対）
 *
 ***************************************************************/

public class FileLoader{

    //  指定したファイルを読み込み - ファイルがなければ空文字
    public String loadFile(String filename){
        if(!new File(filename).exists()){
            return "";
        }
        return loadByteFile(filename);
    }

    //  指定したファイルを読み込み - 保存時と同じ platform default charset
    public String loadByteFile(String path){
        try {
            return new String(Files.readAllBytes(new File(path).toPath()));
        }catch(IOException e){
            // A read error, such as a path naming a directory, is only printed, so callers cannot
            // tell it from an empty file.
            e.printStackTrace();
            return "";
        }
    }

}
