/*
 * Starts the real window with and without a setting.jps and checks what it applies. A first start
 * creates data/temp and keeps the defaults. These are a 271 by 260 window, a bold 14 list font
 * with 14-pixel rows, a bold 11 sample font, a horizontal split and named-list mode. A settings
 * file sets size, divider, orientation, fonts and mode. In file mode SELECT picks the combo entry,
 * and an index with no list falls back to Temp.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Font;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import org.junit.Test;

//  Job 1: 起動
public class StartTest extends Gui {

    @Test
    public void firstStartKeepsDefaults() throws Exception {
        PastCliper p = open();
        assertTrue(new File("data/temp").isDirectory());
        assertEquals(new Dimension(271, 260), p.getSize());
        JList<?> list = get(p, "jList1");
        assertEquals(new Font("Dialog", Font.BOLD, 14), list.getFont());
        assertEquals(14, list.getFixedCellHeight());
        assertEquals(new Font("Dialog", Font.BOLD, 11), ((JTextArea) get(p, "jTextArea1")).getFont());
        assertEquals(JSplitPane.HORIZONTAL_SPLIT, ((JSplitPane) get(p, "jSplitPane1")).getOrientation());
        assertTrue(((JRadioButton) get(p, "file_mode_rbtn")).isSelected());
    }

    @Test
    public void settingFileIsApplied() throws Exception {
        write("temp", "t");
        write("work", "w1", "w2");
        // SPILIT=150 becomes the divider location, SPLIT_TYPE=1 a vertical split, and a type of 0
        // a plain font.
        settings("WIDTH=400\nHEIGHT=300\nSPILIT=150\nSELECT=0\n"
                + "list_font_size=20\nlist_between_size=5\nsample_font_size=16\nsample_type=0\nlist_type=0\n"
                + "SPLIT_TYPE=1\nCLIP_MODE=temp\n");
        PastCliper p = open();
        assertEquals(new Dimension(400, 300), p.getSize());
        JList<?> list = get(p, "jList1");
        assertEquals(new Font("Dialog", Font.PLAIN, 20), list.getFont());
        // Row height is font size plus spacing: 20 and 5 give 25.
        assertEquals(25, list.getFixedCellHeight());
        assertEquals(new Font("Dialog", Font.PLAIN, 16), ((JTextArea) get(p, "jTextArea1")).getFont());
        JSplitPane split = get(p, "jSplitPane1");
        assertEquals(JSplitPane.VERTICAL_SPLIT, split.getOrientation());
        assertEquals(150, split.getDividerLocation());
        assertTrue(((JRadioButton) get(p, "temp_mode_rbtn")).isSelected());
        assertEquals("t", shown(p));
    }

    //  file モードでは保存された選択のリストを表示し、ない番号なら Temp に戻る
    @Test
    public void fileModeShowsSelectedListOrFallsBackToTemp() throws Exception {
        write("temp", "t");
        write("work", "w1", "w2");
        settings("SELECT=0\nCLIP_MODE=file\n");
        PastCliper p = open();
        assertEquals("work", ((JComboBox<?>) get(p, "set_file_cbox")).getSelectedItem());
        assertEquals("w1|w2", shown(p));
        // Only one named list exists, so index 3 has nothing to show.
        settings("SELECT=3\nCLIP_MODE=file\n");
        p = open();
        assertTrue(((JRadioButton) get(p, "temp_mode_rbtn")).isSelected());
        assertEquals("t", shown(p));
    }
}
