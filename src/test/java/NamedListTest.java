/*
 * Covers switching between Temp and named lists with the mode radios and the combo, registering a
 * new named list and deleting one. Registering in Temp mode first asks whether to copy the Temp
 * entries and then asks for a name. In named-list mode it asks only for a name and creates an
 * empty directory. The name temp in any case, or one already used, brings a warning, while an
 * empty name or cancel creates nothing. Deleting a named list shows another, or Temp when none is
 * left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import org.junit.Test;

//  Job 7-10: モード切替と登録済リスト
public class NamedListTest extends Gui {

    @Test
    public void modeRadiosShowTheirLists() throws Exception {
        write("temp", "t");
        write("work", "w");
        settings("SELECT=0\nCLIP_MODE=file\n");
        PastCliper p = open();
        click(get(p, "temp_mode_rbtn"));
        sync();
        assertEquals("t", shown(p));
        click(get(p, "file_mode_rbtn"));
        sync();
        assertEquals("w", shown(p));
        // With data/work gone, a fresh window has no named list, so choosing named-list mode only
        // warns and falls back to Temp.
        delete(new File("data/work"));
        p = open();
        click(get(p, "file_mode_rbtn"));
        assertTrue(answer(null, 0).startsWith("登録済モードにデータが設定されていません！"));
        assertTrue(((JRadioButton) get(p, "temp_mode_rbtn")).isSelected());
    }

    @Test
    public void comboShowsChosenList() throws Exception {
        write("temp", "t");
        write("a", "a1");
        write("b", "b1", "b2");
        settings("CLIP_MODE=temp\n");
        PastCliper p = open();
        JComboBox<?> combo = get(p, "set_file_cbox");
        // Picking a name in the combo also switches the radios to named-list mode.
        later(() -> combo.setSelectedItem("b"));
        sync();
        assertEquals("b1|b2", shown(p));
        assertTrue(((JRadioButton) get(p, "file_mode_rbtn")).isSelected());
    }

    @Test
    public void registerCopiesTempOrMakesEmptyList() throws Exception {
        write("temp", "t1", "t2");
        settings("CLIP_MODE=temp\n");
        PastCliper p = open();
        JComboBox<?> combo = get(p, "set_file_cbox");
        click(get(p, "data_file_add_btn"));
        // Yes copies the Temp entries into the new list, and the second dialog takes the name.
        answer(null, JOptionPane.YES_OPTION);
        answer("Keep", 0);
        assertEquals("t1|t2", read("Keep"));
        assertEquals("t1|t2", shown(p));
        assertEquals("Keep", combo.getSelectedItem());
        assertTrue(((JRadioButton) get(p, "file_mode_rbtn")).isSelected());
        click(get(p, "data_file_add_btn"));
        // The window is now in named-list mode, so only the name dialog appears.
        answer("empty", 0);
        assertTrue(new File("data/empty").isDirectory());
        assertEquals("", read("empty"));
        assertEquals("", shown(p));
        assertEquals("empty", combo.getSelectedItem());
    }

    //  "temp" と既存の名前（大文字小文字を問わず）は警告、キャンセルと空の名前は何もしない
    @Test
    public void reservedOrUsedNameIsRefused() throws Exception {
        write("temp", "t");
        write("work", "w");
        settings("CLIP_MODE=temp\n");
        PastCliper p = open();
        click(get(p, "data_file_add_btn"));
        answer(null, JOptionPane.YES_OPTION);
        answer("WORK", 0);
        // The check ignores case: WORK is refused because work exists.
        assertTrue(answer(null, 0).startsWith("入力名”WORK”は既に使用されています。"));
        click(get(p, "data_file_add_btn"));
        answer(null, JOptionPane.YES_OPTION);
        answer("", 0);
        click(get(p, "file_mode_rbtn"));
        click(get(p, "data_file_add_btn"));
        answer("Temp", 0);
        assertTrue(answer(null, 0).startsWith("”temp”名はTempモードで使用されています。"));
        click(get(p, "data_file_add_btn"));
        // Cancels the name dialog; the listing below shows none of these attempts made a
        // directory.
        answer(null, JOptionPane.CANCEL_OPTION);
        String[] dirs = new File("data").list();
        Arrays.sort(dirs);
        assertEquals("[temp, work]", Arrays.toString(dirs));
    }

    @Test
    public void deleteNamedListShowsNextOrEmptyTemp() throws Exception {
        write("temp", "t");
        write("a", "1");
        write("b", "2");
        settings("SELECT=0\nCLIP_MODE=file\n");
        PastCliper p = open();
        JComboBox<?> combo = get(p, "set_file_cbox");
        // Which of a and b the combo selects first is not assumed, so the test works from whatever
        // is selected.
        String first = (String) combo.getSelectedItem();
        String other = first.equals("a") ? "b" : "a";
        click(get(p, "data_file_delete_btn"));
        answer(null, JOptionPane.YES_OPTION);
        assertFalse(new File("data/" + first).exists());
        assertEquals(other, combo.getSelectedItem());
        assertEquals(other.equals("a") ? "1" : "2", shown(p));
        click(get(p, "data_file_delete_btn"));
        answer(null, JOptionPane.YES_OPTION);
        assertFalse(new File("data/" + other).exists());
        assertTrue(((JRadioButton) get(p, "temp_mode_rbtn")).isSelected());
        assertEquals("", shown(p));
        // In Temp mode the delete button only warns.
        click(get(p, "data_file_delete_btn"));
        assertTrue(answer(null, 0).startsWith("登録済モードに設定して"));
    }
}
