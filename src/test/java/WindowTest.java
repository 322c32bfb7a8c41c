/*
 * Checks the split orientation items and the version dialog, both from the popup and on its own.
 * It also checks that closing the window saves settings for the next start. Because the child
 * process ends when its window closes, the settings test runs main in a separate java process with
 * the same class path. It waits for exit status 0, then reads setting.jps. Finally it opens a new
 * window to see the saved size, split, list font style and mode come back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;

import org.junit.Test;

//  Job 12-15: 分割、ヴァージョン情報、終了時の設定保存、VersionDialog 単体
public class WindowTest extends Gui {

    @Test
    public void splitItemsTurnThePane() throws Exception {
        PastCliper p = open();
        JSplitPane split = get(p, "jSplitPane1");
        click(get(p, "vertical_split_pop_rbmi"));
        sync();
        assertEquals(JSplitPane.VERTICAL_SPLIT, split.getOrientation());
        click(get(p, "horizontal_split_pop_rbmi"));
        sync();
        assertEquals(JSplitPane.HORIZONTAL_SPLIT, split.getOrientation());
    }

    @Test
    public void versionItemShowsDialogUntilOk() throws Exception {
        PastCliper p = open();
        click(get(p, "version_pop_mi"));
        VersionDialog d = (VersionDialog) showing(w -> w instanceof VersionDialog);
        assertEquals("PastCliper   version 0.0.7", ((JLabel) get(d, "about_messagelabel")).getText());
        assertEquals("Copyright(c) 2002 Sample Soft All Rights Reserved.", ((JLabel) get(d, "about_copyrightlabel")).getText());
        click(get(d, "version_dialog_ok"));
        sync();
        assertFalse(d.isShowing());
    }

    //  子JVMで窓を開き、設定を変えて閉じる（exitForm が System.exit(0) する）
    public static void main(String[] args) throws Exception {
        PastCliper p = open();
        click(get(p, "vertical_split_pop_rbmi"));
        click(get(p, "list_plain_rbmi"));
        click(get(p, "temp_mode_rbtn"));
        // Each step is queued on the event thread, so the close comes after the size change and
        // the settings clicks.
        later(() -> p.setSize(400, 300));
        later(() -> p.dispatchEvent(new WindowEvent(p, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    public void closingSavesSettingsForNextStart() throws Exception {
        String java = System.getProperty("java.home") + "/bin/java";
        // inheritIO sends the child's output to this test's console.
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "WindowTest")
                .inheritIO().start();
        try {
            // waitFor gives false if the child still runs after 60 seconds, and destroyForcibly
            // then ends it either way.
            assertTrue(child.waitFor(60, TimeUnit.SECONDS));
        } finally {
            child.destroyForcibly();
        }
        assertEquals(0, child.exitValue());
        String saved = Files.readString(new File("setting.jps").toPath());
        // saved is the failure message, so a failing check prints the whole file.
        assertTrue(saved, saved.contains("WIDTH=400\nHEIGHT=300\n") && saved.contains("list_type=0\n")
                && saved.contains("SPLIT_TYPE=1\n") && saved.contains("CLIP_MODE=temp\n"));
        PastCliper p = open();
        assertEquals(new Dimension(400, 300), p.getSize());
        assertEquals(JSplitPane.VERTICAL_SPLIT, ((JSplitPane) get(p, "jSplitPane1")).getOrientation());
        assertEquals(Font.PLAIN, ((JList<?>) get(p, "jList1")).getFont().getStyle());
        assertTrue(((JRadioButton) get(p, "temp_mode_rbtn")).isSelected());
    }

    //  Job 15: OK でも閉じるボタンでも画面から消える
    @Test
    public void versionDialogAloneOpensBlankAndCloses() throws Exception {
        for (int n = 0; n < 2; n++) {
            // VersionDialog.main runs on its own thread, which must end within ten seconds of the
            // dialog closing.
            Thread main = new Thread(() -> VersionDialog.main(new String[0]));
            main.start();
            VersionDialog d = (VersionDialog) showing(w -> w instanceof VersionDialog);
            assertEquals("", ((JLabel) get(d, "about_messagelabel")).getText());
            assertEquals("", ((JLabel) get(d, "about_copyrightlabel")).getText());
            if (n == 0) {
                click(get(d, "version_dialog_ok"));
            } else {
                // The second round closes through a window-closing event instead of the OK button.
                later(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
            }
            main.join(10000);
            assertFalse(main.isAlive());
            assertFalse(d.isShowing());
        }
    }
}
