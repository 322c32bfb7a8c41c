/*
 * Exercises adding, showing and deleting entries through the real window, with each entry stored
 * as a numbered file under data/<list>. Adding copies the clipboard text into whichever list is
 * shown, Temp or a chosen named list. An empty string adds nothing, and non-text clipboard content
 * only warns. Clicking a row shows its full text in the text area. Deleting the selected entry
 * renumbers the remaining files and puts the removed text on the clipboard.
 */
import static org.junit.Assert.assertEquals;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextArea;

import org.junit.Test;

//  Job 2, 3, 5: 項目の追加・表示・削除
public class EntryTest extends Gui {

    @Test
    public void addStoresClipboardTextInShownList() throws Exception {
        write("work");
        PastCliper p = open();
        click(get(p, "temp_mode_rbtn"));
        copy(new StringSelection("first\n日本語"));
        click(get(p, "add_list_btn"));
        sync();
        assertEquals("first\n日本語", read("temp"));
        assertEquals("first\n日本語", shown(p));
        JComboBox<?> combo = get(p, "set_file_cbox");
        // Choosing a name in the combo switches to that named list, so the next add goes to
        // data/work rather than temp.
        later(() -> combo.setSelectedItem("work"));
        copy(new StringSelection("w"));
        click(get(p, "add_list_btn"));
        sync();
        copy(new StringSelection(""));
        click(get(p, "add_list_btn"));
        sync();
        assertEquals("w", read("work"));
        assertEquals("w", shown(p));
        // temp keeps its single entry, since each list lives in its own directory.
        assertEquals("first\n日本語", read("temp"));
    }

    @Test
    public void nonTextClipboardWarnsAndStoresNothing() throws Exception {
        PastCliper p = open();
        click(get(p, "temp_mode_rbtn"));
        copy(new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] {DataFlavor.imageFlavor};
            }
            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DataFlavor.imageFlavor.equals(flavor);
            }
            public Object getTransferData(DataFlavor flavor) {
                return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
            }
        });
        click(get(p, "add_list_btn"));
        // answer returns the warning dialog's message after closing it.
        assertEquals("クリップボードに文字ＤＡＴＡが登録されていません！", answer(null, 0));
        assertEquals("", read("temp"));
        assertEquals("", shown(p));
    }

    @Test
    public void clickOnRowShowsItsText() throws Exception {
        write("temp", "one", "two\nlines");
        settings("CLIP_MODE=temp\n");
        PastCliper p = open();
        // A single click on row 1 selects the second entry, whose text spans two lines.
        clickRow(p, 1, 1);
        assertEquals("two\nlines", ((JTextArea) get(p, "jTextArea1")).getText());
    }

    @Test
    public void deleteRemovesEntryAndPutsItOnClipboard() throws Exception {
        write("temp", "a", "b", "c");
        settings("CLIP_MODE=temp\n");
        PastCliper p = open();
        JList<?> list = get(p, "jList1");
        later(() -> list.setSelectedIndex(1));
        click(get(p, "del_list_btn"));
        sync();
        assertEquals("a|c", read("temp"));
        assertEquals("a|c", shown(p));
        assertEquals("b", pasted());
        // Deleting the first row twice empties the list, and the last entry removed, c, is what
        // the clipboard holds.
        for (int n = 0; n < 2; n++) {
            later(() -> list.setSelectedIndex(0));
            click(get(p, "del_list_btn"));
        }
        sync();
        assertEquals("", read("temp"));
        assertEquals("", shown(p));
        assertEquals("c", pasted());
    }
}
