/*
 * Checks the popup's move up and move down items on a named list. The selected entry swaps with
 * its neighbour both on disk and in the shown list, and the selection moves with it. With nothing
 * selected, move up only shows a warning and changes nothing, in named-list mode and in Temp mode.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.Test;

//  Job 6: 上に移動 / 下に移動
public class MoveTest extends Gui {

    @Test
    public void selectedEntryMovesAndSelectionFollows() throws Exception {
        write("work", "a", "b", "c");
        PastCliper p = open();
        JComboBox<?> combo = get(p, "set_file_cbox");
        JList<?> list = get(p, "jList1");
        later(() -> combo.setSelectedItem("work"));
        // This selection is queued after the combo change, so it applies to the work list.
        later(() -> list.setSelectedIndex(2));
        click(get(p, "up_pop_mi"));
        sync();
        assertEquals("a|c|b", read("work"));
        assertEquals("a|c|b", shown(p));
        // c moved from index 2 to 1, and the selection went with it.
        assertEquals(1, list.getSelectedIndex());
        click(get(p, "down_pop_mi"));
        sync();
        assertEquals("a|b|c", read("work"));
        assertEquals(2, list.getSelectedIndex());
    }

    //  何も選択せずに上に移動: 警告だけで例外なし（登録済モードと Temp の両方）
    @Test
    public void moveUpWithNothingSelectedOnlyWarns() throws Exception {
        write("temp", "t1", "t2");
        write("work", "w1", "w2");
        PastCliper p = open();
        JComboBox<?> combo = get(p, "set_file_cbox");
        JList<?> list = get(p, "jList1");
        later(() -> combo.setSelectedItem("work"));
        click(get(p, "up_pop_mi"));
        assertTrue(answer(null, 0).startsWith("リストがら移動するデータ"));
        assertEquals(-1, list.getSelectedIndex());
        assertEquals("w1|w2", read("work"));
        click(get(p, "temp_mode_rbtn"));
        click(get(p, "up_pop_mi"));
        assertTrue(answer(null, 0).startsWith("リストがら移動するデータ"));
        assertEquals(-1, list.getSelectedIndex());
        assertEquals("t1|t2", shown(p));
    }
}
