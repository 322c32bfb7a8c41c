/*
 * Writes a string to a named file, replacing any existing content, either as characters through a
 * PrintWriter or as the bytes from String.getBytes through a FileChannel; both use the platform
 * default charset and print errors instead of throwing.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/***************************************************************
 *
 *  File Saver
 *
 *  指定ファイルに対し保存をする
 *
 ***************************************************************/

public class FileSaver{

    //  指定したファイルに対して保存 - asciiで保存
    public void saveFile(String filename, String filetext){
        PrintWriter outprops = null;
        try {
            // Only opening the stream can throw here, as a FileNotFoundException caught as
            // IOException; PrintWriter keeps write errors to itself.
            outprops = new PrintWriter(new FileOutputStream(filename),true);
            outprops.write(filetext);
            outprops.close();
        }catch(IOException ex){
            System.out.println("Cannot access file!");
        }
    }

    //  指定したファイルに対し保存する - 2バイトcharcode保存
    public void saveByteFile(String path, String str){
        // Closing the channel, also when write throws, closes its stream too.
        try (java.nio.channels.FileChannel wch = new FileOutputStream(path).getChannel()){
            wch.write(java.nio.ByteBuffer.wrap(str.getBytes()));
        }catch(FileNotFoundException e){
            e.printStackTrace();
        }catch(IOException e){
            e.printStackTrace();
        }
    }

}
