/*
 * Drives the real window's popup menu to change the list and sample fonts and the row spacing
 * through JOptionPane input dialogs, then checks the resulting fonts and fixed cell height. List
 * row height comes out as font size plus spacing, so 20 and 4 give 24. Non-numeric input only
 * warns and keeps the start-up defaults. Reapplying list settings leaves the mouse and selection
 * listener counts unchanged, and a double click on a row still copies just that row.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Font;
import java.awt.datatransfer.StringSelection;

import javax.swing.JList;
import javax.swing.JTextArea;

import org.junit.Test;

//  Job 11: 上部バーのポップアップによる表示設定（Job 4: ダブルクリックでクリップボードへ）
public class DisplaySettingTest extends Gui {

    @Test
    public void popupSettingsAreApplied() throws Exception {
        PastCliper p = open();
        JList<?> list = get(p, "jList1");
        JTextArea area = get(p, "jTextArea1");
        click(get(p, "list_font_size_pop_mi"));
        // Types 20 into the input dialog and confirms it with option value 0.
        answer("20", 0);
        click(get(p, "list_between_size_pop_mi"));
        answer("4", 0);
        click(get(p, "list_plain_rbmi"));
        // sync lets the queued clicks and dialog answers run on the event thread before the fonts
        // are read.
        sync();
        assertEquals(new Font("Dialog", Font.PLAIN, 20), list.getFont());
        assertEquals(24, list.getFixedCellHeight());
        click(get(p, "list_bold_rbmi"));
        click(get(p, "sample_font_size_mi"));
        answer("16", 0);
        click(get(p, "sample_plain_rbmi"));
        sync();
        assertEquals(Font.BOLD, list.getFont().getStyle());
        assertEquals(new Font("Dialog", Font.PLAIN, 16), area.getFont());
        click(get(p, "sample_bold_rbmi"));
        sync();
        assertEquals(Font.BOLD, area.getFont().getStyle());
    }

    @Test
    public void nonNumberWarnsAndChangesNothing() throws Exception {
        PastCliper p = open();
        for (String item : new String[] {"list_font_size_pop_mi", "list_between_size_pop_mi", "sample_font_size_mi"}) {
            click(get(p, item));
            answer("abc", 0);
            // Each bad entry brings up a second dialog, whose message answer returns after closing
            // it.
            assertEquals("数字を入力してください！", answer(null, 0));
        }
        // Bold 14 with 14-pixel rows and bold 11 are the first-start defaults, so nothing was
        // applied.
        assertEquals(new Font("Dialog", Font.BOLD, 14), ((JList<?>) get(p, "jList1")).getFont());
        assertEquals(14, ((JList<?>) get(p, "jList1")).getFixedCellHeight());
        assertEquals(new Font("Dialog", Font.BOLD, 11), ((JTextArea) get(p, "jTextArea1")).getFont());
    }

    //  リストの設定を変えてもリスナーは増えず、ダブルクリックで行の文字がクリップボードに入る
    @Test
    public void doubleClickCopiesRowAfterListSettings() throws Exception {
        write("temp", "t1", "t2");
        PastCliper p = open();
        JList<?> list = get(p, "jList1");
        int mouse = list.getMouseListeners().length;
        int selection = list.getListSelectionListeners().length;
        click(get(p, "temp_mode_rbtn"));
        click(get(p, "list_plain_rbmi"));
        click(get(p, "list_bold_rbmi"));
        click(get(p, "list_font_size_pop_mi"));
        answer("18", 0);
        click(get(p, "list_between_size_pop_mi"));
        answer("2", 0);
        assertEquals(mouse, list.getMouseListeners().length);
        assertEquals(selection, list.getListSelectionListeners().length);
        // Something else is put on the clipboard first, so t2 can only come from the double click
        // on row 1.
        copy(new StringSelection("other"));
        clickRow(p, 1, 2);
        assertEquals("t2", pasted());
        assertEquals(1, list.getSelectedIndex());
    }
}
