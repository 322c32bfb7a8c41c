/*
 * Base class for the window tests: it runs a real PastCliper in the working directory, reaches its
 * private Swing fields by reflection and steps it from the test thread. Actions are queued on the
 * event thread with later, so a modal dialog they open does not block the test. answer then finds
 * that JOptionPane and answers it. sync waits for queued events and rethrows any failure recorded
 * in the shared thrown field. Entries are written and read as data/<list>/0.txt, 1.txt and so on.
 */
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;

/***************************************************************
 *
 *  Gui
 *
 *  テスト用: 作業ディレクトリ（target/run）で本物のPastCliperを操作する
 *
 ***************************************************************/

public abstract class Gui {
    /**
     * Holds the last throwable caught by a later task; sync turns it into a test failure and clean
     * resets it.
     */
    static Throwable thrown;

    //  各テストは setting.jps も data/ もない初回起動から始める
    @Before
    public void clean() throws Exception {
        // Disposing every window left by an earlier test keeps showing from finding a stale
        // dialog.
        for (Window w : Window.getWindows()) {
            SwingUtilities.invokeAndWait(w::dispose);
        }
        delete(new File("data"));
        new File("setting.jps").delete();
        thrown = null;
    }

    /**
     * Deletes depth first, because a directory is only removed once it is empty; listFiles gives
     * null for a plain or missing file, which ends the recursion.
     */
    static void delete(File f) {
        File[] in = f.listFiles();
        for (int i = 0; in != null && i < in.length; i++) {
            delete(in[i]);
        }
        f.delete();
    }

    //  data/<dir>/0.txt, 1.txt, ... を書く
    static void write(String dir, String... entries) throws Exception {
        new File("data/" + dir).mkdirs();
        for (int i = 0; i < entries.length; i++) {
            Files.writeString(new File("data/" + dir, i + ".txt").toPath(), entries[i]);
        }
    }

    static void settings(String text) throws Exception {
        Files.writeString(new File("setting.jps").toPath(), text);
    }

    //  data/<dir> の中身を番号順に読む
    static String read(String dir) throws Exception {
        // Only the number of names is used: files are read as 0.txt up to count minus one, so
        // entries come in order whatever the listing order, and a missing directory gives an empty
        // string.
        String[] names = new File("data/" + dir).list();
        String all = "";
        for (int i = 0; names != null && i < names.length; i++) {
            all += (i > 0 ? "|" : "") + Files.readString(new File("data/" + dir, i + ".txt").toPath());
        }
        return all;
    }

    //  リストに表示されている項目
    static String shown(PastCliper p) throws Exception {
        JList<?> list = get(p, "jList1");
        String all = "";
        for (int i = 0; i < list.getModel().getSize(); i++) {
            all += (i > 0 ? "|" : "") + list.getModel().getElementAt(i);
        }
        return all;
    }

    //  窓を開く（WMのないXでは表示直後に一瞬 pack の大きさが返るので、落ち着くまで待つ）
    static PastCliper open() throws Exception {
        PastCliper[] p = new PastCliper[1];
        Dimension[] size = new Dimension[1];
        // The size is recorded before setVisible so the loop below can wait until the shown window
        // reports it again, giving up after 100 tries of 20 ms.
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new PastCliper();
            size[0] = p[0].getSize();
            p[0].setVisible(true);
        });
        for (int n = 0; n < 100 && !p[0].getSize().equals(size[0]); n++) {
            Thread.sleep(20);
        }
        sync();
        return p[0];
    }

    //  private なコンポーネントを取り出す
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    //  イベントスレッドで実行（ダイアログで止まってもテストは進む）
    static void later(Runnable r) {
        SwingUtilities.invokeLater(() -> {
            try {
                r.run();
            } catch (Throwable t) {
                thrown = t;
            }
        });
    }

    static void click(Object button) {
        later(((AbstractButton) button)::doClick);
    }

    //  それまでのイベントを待ち、イベントスレッドで起きた例外を報告する
    static void sync() throws Exception {
        // An empty task queued with invokeAndWait returns only after every event queued before it
        // has run.
        SwingUtilities.invokeAndWait(() -> { });
        if (thrown != null) {
            throw new AssertionError(thrown);
        }
    }

    //  表示されるまで待つ
    static Window showing(Predicate<Window> wanted) throws Exception {
        // Polls up to 200 times, 50 ms apart, so it waits about ten seconds before failing.
        for (int n = 0; n < 200; n++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && wanted.test(w)) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window");
    }

    //  表示中の JOptionPane に入力と答えを渡し、そのメッセージを返す
    static String answer(String input, int value) throws Exception {
        // A JOptionPane dialog holds the pane as the first component of its content pane, which is
        // how it is told apart from other dialogs.
        JDialog dialog = (JDialog) showing(w -> w instanceof JDialog
                && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane);
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        SwingUtilities.invokeAndWait(() -> {
            if (input != null) {
                pane.setInputValue(input);
            }
            // Setting the value closes the dialog; 0 is YES_OPTION or OK_OPTION.
            pane.setValue(value);
        });
        sync();
        // The message is read after sync, so the caller gets the text of the dialog just answered.
        return String.valueOf(pane.getMessage());
    }

    //  リストの行をクリック（clicks = 2 でダブルクリック）
    static void clickRow(PastCliper p, int index, int clicks) throws Exception {
        JList<?> list = get(p, "jList1");
        Rectangle row = list.getCellBounds(index, index);
        // Only MOUSE_CLICKED is sent, one pixel inside the row's top left corner, with no press or
        // release before it.
        later(() -> list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, row.x + 1, row.y + 1, clicks, false)));
        sync();
    }

    static void copy(Transferable t) {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(t, null);
    }

    static String pasted() throws Exception {
        // Reads the system clipboard as text; content with no string flavor makes getData throw.
        return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }
}
