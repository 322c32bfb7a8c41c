/*
 * Runs a Swing clipboard-history window that stores text snippets in lists on disk and copies a
 * chosen entry back to the system clipboard. Each list is a directory under a data folder, with
 * one file per entry named 0.txt, 1.txt and so on. A directory named temp backs Temp mode, and
 * every other directory is a named list offered in the combo box. The field DATA_DIR names the
 * list that jList1 shows; each add, delete or move reads that directory with ListArray, rewrites
 * it whole with saveListData and reloads it into jList1. Window size, divider position, fonts,
 * split orientation, mode and combo selection are read from setting.jps before the components are
 * built, and written back when the window closes.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements ClipboardOwner so the frame itself can be passed as the owner each time it puts an
 * entry on the system clipboard, both when deleting and when double-clicking.
 */
public class PastCliper extends JFrame implements ClipboardOwner{
    //----------------------------------------------------------------
    // Field 変数
    //----------------------------------------------------------------
    String version = "PastCliper" + "   " +  "version 0.0.7" ;
    /**
     * Together with version above, this is passed to VersionDialog by
     * version_pop_miActionPerformed; neither string is read anywhere else in this class.
     */
    String copyright = "Copyright(c) 2002 Sample Soft All Rights Reserved.";
    Properties props = System.getProperties();
    /**
     * The platform line separator splits setting.jps into lines in initParam and ends every line
     * written by paramSave, so the file is read back with the same separator it was written with.
     */
    String lineSeparator = props.getProperty( "line.separator" );
    /**
     * fileLoader reads setting.jps through loadFile and each numbered entry file through
     * loadByteFile; fileSaver writes both kinds of file.
     */
    FileLoader fileLoader = new FileLoader();
    FileSaver fileSaver = new FileSaver();
    private CharCodeConvert convert = new CharCodeConvert();

    private String[] CLIP_DATA;
    /**
     * Orientation codes held in SPLIT_TYPE and saved to setting.jps as the plain integers 0 and 1;
     * initComponents and the split menu handlers map them to the JSplitPane orientation constants.
     */
    private static final int _HORIZONTAL_SPLIT = 0;
    private static final int _VERTICAL_SPLIT = 1;
    private int SPLIT_TYPE = _HORIZONTAL_SPLIT;
    VersionDialog version_dialog;
    /**
     * Font sizes and the extra row spacing start from these defaults unless setting.jps overrides
     * them; list rows get a fixed height of list_font_size + list_between_size, so the defaults
     * give 14 + 0 = 14 pixels.
     */
    private int list_font_size = 14;
    private int list_between_size = 0;
    private int sample_font_size = 11;
    /**
     * These hold java.awt.Font style constants, Font.PLAIN or Font.BOLD, and are saved to the
     * settings file as those integers; any value other than Font.PLAIN is shown as bold in the
     * menus.
     */
    private int list_type = Font.BOLD;
    private int sample_type = Font.BOLD;

    /**
     * Directory of the list currently shown in jList1. The add, delete and move handlers read and
     * rewrite this directory, so it has to be updated whenever the mode or the combo selection
     * changes.
     */
    private String DATA_DIR = "" ;
    /**
     * The data folder that holds temp and every named list directory; it is set once in
     * initSetting and every list path is built as this folder plus a separator plus a name.
     */
    private String PARENT_DATA_DIR = "";
    /**
     * Either "file", to show the list chosen in the combo box, or "temp"; it is compared ignoring
     * case at startup and recomputed from the radio buttons in paramSave.
     */
    private String CLIP_MODE = "file";
    //Default size
    private int WIDTH = 271;
    /**
     * Together with WIDTH and SPILIT, these are defaults used when setting.jps lacks the keys;
     * initParam overwrites them before initComponents reads them.
     */
    private int HEIGHT = 260;
    private int SPILIT = 220;
    /**
     * Combo index restored at startup. The default -1 selects no item, and an index outside the
     * combo's range makes setSelectedIndex throw, which initSetting answers by falling back to
     * Temp mode.
     */
    private int SELECT = -1;
    //----------------------------------------------------------------
    // Constructor 構築子
    //----------------------------------------------------------------
    public PastCliper() {
        // Settings are loaded first because initComponents reads the font, split and divider
        // fields. initSetting needs the built components to fill the combo box and the list, so
        // the three calls must stay in this order.
        initParam();
        initComponents();
        initSetting();
        //WindowsSetting
        this.setSize(WIDTH,HEIGHT);
        // The divider position is applied again after setSize, so the SPILIT value is placed
        // against the frame's final size rather than the size that pack produced inside
        // initComponents.
        jSplitPane1.setDividerLocation(SPILIT);
    }
    //----------------------------------------------------------------
    // Frame Components
    //----------------------------------------------------------------
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds two popup menus, the top bar with the mode radios, combo box and +/− buttons, and
        // the split pane with the entry list on one side and a read-only preview on the other;
        // each listener only forwards to a handler method of this frame.
        buttonGroup1 = new ButtonGroup();
        jPopupMenu1 = new JPopupMenu();
        up_pop_mi = new JMenuItem();
        down_pop_mi = new JMenuItem();
        jPopupMenu2 = new JPopupMenu();
        list_font_size_pop_mi = new JMenuItem();
        jMenu1 = new JMenu();
        list_plain_rbmi = new JRadioButtonMenuItem();
        list_bold_rbmi = new JRadioButtonMenuItem();
        list_between_size_pop_mi = new JMenuItem();
        jSeparator3 = new JSeparator();
        sample_font_size_mi = new JMenuItem();
        jMenu3 = new JMenu();
        sample_plain_rbmi = new JRadioButtonMenuItem();
        sample_bold_rbmi = new JRadioButtonMenuItem();
        jSeparator1 = new JSeparator();
        jMenu2 = new JMenu();
        horizontal_split_pop_rbmi = new JRadioButtonMenuItem();
        vertical_split_pop_rbmi = new JRadioButtonMenuItem();
        jSeparator2 = new JSeparator();
        version_pop_mi = new JMenuItem();
        jPanel2 = new JPanel();
        file_mode_rbtn = new JRadioButton();
        set_file_cbox = new JComboBox();
        data_file_add_btn = new JButton();
        data_file_delete_btn = new JButton();
        temp_mode_rbtn = new JRadioButton();
        jSplitPane1 = new JSplitPane();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jList1 = new JList();
        jPanel4 = new JPanel();
        jPanel3 = new JPanel();
        add_list_btn = new JButton();
        del_list_btn = new JButton();
        jPanel5 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();

        //======== up_pop_mi ========
        up_pop_mi.setFont(new Font("Dialog", Font.PLAIN, 12));
        // jPopupMenu1 holds only the move-up and move-down items and is opened over the list;
        // jPopupMenu2, built next, holds the display settings and is opened over the top panel.
        up_pop_mi.setText("上に移動");
        up_pop_mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.up_pop_miActionPerformed(e);
            }
        });
        jPopupMenu1.add(up_pop_mi);

        //======== down_pop_mi ========
        down_pop_mi.setFont(new Font("Dialog", Font.PLAIN, 12));
        down_pop_mi.setText("下に移動");
        down_pop_mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.down_pop_miActionPerformed(e);
            }
        });
        jPopupMenu1.add(down_pop_mi);

        //======== list_font_size_pop_mi ========
        list_font_size_pop_mi.setFont(new Font("Dialog", Font.PLAIN, 12));
        list_font_size_pop_mi.setText("リストフォントサイズ設定");
        list_font_size_pop_mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.list_font_size_pop_miActionPerformed(e);
            }
        });
        jPopupMenu2.add(list_font_size_pop_mi);

        //======== jMenu1 ========
        jMenu1.setText("　　　　　フォントタイプ");
        jMenu1.setActionCommand("　　　　フォントタイプ");
        jMenu1.setFont(new Font("Dialog", Font.PLAIN, 12));

        //======== list_plain_rbmi ========
        list_plain_rbmi.setFont(new Font("Dialog", Font.PLAIN, 12));
        list_plain_rbmi.setText("PLAIN");
        list_plain_rbmi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.list_plain_rbmiActionPerformed(e);
            }
        });
        jMenu1.add(list_plain_rbmi);

        //======== list_bold_rbmi ========
        list_bold_rbmi.setFont(new Font("Dialog", Font.PLAIN, 12));
        list_bold_rbmi.setText("BOLD");
        list_bold_rbmi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.list_bold_rbmiActionPerformed(e);
            }
        });
        jMenu1.add(list_bold_rbmi);

        // The list style pair, like the preview style pair and the split pair below, is not put
        // into any ButtonGroup, so each handler clears the other item of its pair by hand.
        jPopupMenu2.add(jMenu1);

        //======== list_between_size_pop_mi ========
        list_between_size_pop_mi.setFont(new Font("Dialog", Font.PLAIN, 12));
        list_between_size_pop_mi.setText("リスト間隔設定");
        list_between_size_pop_mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.list_between_size_pop_miActionPerformed(e);
            }
        });
        jPopupMenu2.add(list_between_size_pop_mi);

        jPopupMenu2.add(jSeparator3);

        //======== sample_font_size_mi ========
        sample_font_size_mi.setFont(new Font("Dialog", Font.PLAIN, 12));
        sample_font_size_mi.setText("内容表示フォントサイズ");
        sample_font_size_mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.sample_font_size_miActionPerformed(e);
            }
        });
        jPopupMenu2.add(sample_font_size_mi);

        //======== jMenu3 ========
        jMenu3.setText("　　　　　フォントタイプ");
        jMenu3.setActionCommand("　　　　フォントタイプ");
        jMenu3.setFont(new Font("Dialog", Font.PLAIN, 12));

        //======== sample_plain_rbmi ========
        sample_plain_rbmi.setFont(new Font("Dialog", Font.PLAIN, 12));
        sample_plain_rbmi.setText("PLAIN");
        sample_plain_rbmi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.sample_plain_rbmiActionPerformed(e);
            }
        });
        jMenu3.add(sample_plain_rbmi);

        //======== sample_bold_rbmi ========
        sample_bold_rbmi.setFont(new Font("Dialog", Font.PLAIN, 12));
        sample_bold_rbmi.setText("BOLD");
        sample_bold_rbmi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.sample_bold_rbmiActionPerformed(e);
            }
        });
        jMenu3.add(sample_bold_rbmi);

        jPopupMenu2.add(jMenu3);

        jPopupMenu2.add(jSeparator1);

        //======== jMenu2 ========
        jMenu2.setText("分割");
        jMenu2.setFont(new Font("Dialog", Font.PLAIN, 12));

        //======== horizontal_split_pop_rbmi ========
        horizontal_split_pop_rbmi.setFont(new Font("Dialog", Font.PLAIN, 12));
        horizontal_split_pop_rbmi.setText("横分割");
        horizontal_split_pop_rbmi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.horizontal_split_pop_rbmiActionPerformed(e);
            }
        });
        jMenu2.add(horizontal_split_pop_rbmi);

        //======== vertical_split_pop_rbmi ========
        vertical_split_pop_rbmi.setFont(new Font("Dialog", Font.PLAIN, 12));
        vertical_split_pop_rbmi.setText("縦分割");
        vertical_split_pop_rbmi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.vertical_split_pop_rbmiActionPerformed(e);
            }
        });
        jMenu2.add(vertical_split_pop_rbmi);

        jPopupMenu2.add(jMenu2);

        jPopupMenu2.add(jSeparator2);

        //======== version_pop_mi ========
        version_pop_mi.setText("ヴァージョン情報");
        version_pop_mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.version_pop_miActionPerformed(e);
            }
        });
        jPopupMenu2.add(version_pop_mi);

        //======== this ========
        setTitle("PastCliper");
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing the window goes through exitForm, which writes the settings file before
                // the process ends.
                exitForm(e);
            }
        });

        //======== jPanel2 ========
        jPanel2.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        // The top panel itself opens the settings popup; its buttons and combo box are
        // unfocusable, so keyboard focus does not move to them.
        jPanel2.setToolTipText("右クリックでメニュー表示");
        jPanel2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                PastCliper.this.jPanel2MousePressed(e);
            }
            public void mouseReleased(MouseEvent e) {
                PastCliper.this.jPanel2MouseReleased(e);
            }
        });

        //---- file_mode_rbtn ----
        file_mode_rbtn.setFont(new Font("Dialog", Font.PLAIN, 11));
        file_mode_rbtn.setToolTipText("登録済データをリストに設定");
        // Both mode radios share buttonGroup1, so selecting one, by click or through setSelected,
        // deselects the other. file_mode_rbtn has no text of its own and sits beside the combo box
        // that names its list.
        buttonGroup1.add(file_mode_rbtn);
        file_mode_rbtn.setFocusable(false);
        file_mode_rbtn.setMargin(new Insets(2, 0, 2, 0));
        file_mode_rbtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.file_mode_rbtnActionPerformed(e);
            }
        });
        jPanel2.add(file_mode_rbtn);

        //---- set_file_cbox ----
        set_file_cbox.setFont(new Font("Dialog", Font.PLAIN, 11));
        set_file_cbox.setMaximumRowCount(10);
        set_file_cbox.setToolTipText("登録済データファイルを選択");
        set_file_cbox.setFocusable(false);
        set_file_cbox.setMaximumSize(new Dimension(80, 21));
        set_file_cbox.setMinimumSize(new Dimension(80, 21));
        set_file_cbox.setPreferredSize(new Dimension(80, 21));
        set_file_cbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.set_file_cboxActionPerformed(e);
            }
        });
        jPanel2.add(set_file_cbox);

        //---- data_file_add_btn ----
        data_file_add_btn.setFont(new Font("Dialog", Font.PLAIN, 11));
        data_file_add_btn.setText("＋");
        data_file_add_btn.setToolTipText("登録済みデータを新規登録");
        data_file_add_btn.setFocusable(false);
        data_file_add_btn.setMargin(new Insets(0, 0, 0, 0));
        data_file_add_btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.data_file_add_btnActionPerformed(e);
            }
        });
        jPanel2.add(data_file_add_btn);

        //---- data_file_delete_btn ----
        data_file_delete_btn.setFont(new Font("Dialog", Font.PLAIN, 11));
        data_file_delete_btn.setText("ー");
        data_file_delete_btn.setToolTipText("現在、選択されている登録ファイルを削除");
        data_file_delete_btn.setFocusable(false);
        data_file_delete_btn.setMargin(new Insets(0, 0, 0, 0));
        data_file_delete_btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.data_file_delete_btnActionPerformed(e);
            }
        });
        jPanel2.add(data_file_delete_btn);

        //---- temp_mode_rbtn ----
        temp_mode_rbtn.setFont(new Font("Dialog", Font.PLAIN, 11));
        temp_mode_rbtn.setText("Temp");
        temp_mode_rbtn.setToolTipText("コピー履歴を一時的に貯め込みます（addボタンで追加）");
        buttonGroup1.add(temp_mode_rbtn);
        temp_mode_rbtn.setFocusable(false);
        temp_mode_rbtn.setMargin(new Insets(2, 3, 2, 0));
        temp_mode_rbtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.temp_mode_rbtnActionPerformed(e);
            }
        });
        jPanel2.add(temp_mode_rbtn);

        getContentPane().add(jPanel2, BorderLayout.NORTH);

        //======== jSplitPane1 ========
        jSplitPane1.setBorder(new EtchedBorder());
        jSplitPane1.setDividerLocation(SPILIT);
        jSplitPane1.setDividerSize(8);
        // SPLIT_TYPE already holds the value read by initParam, so the saved orientation is used
        // from the start; any value other than _HORIZONTAL_SPLIT gives a vertical split.
        if (SPLIT_TYPE == _HORIZONTAL_SPLIT) {
            jSplitPane1.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        }else{
            jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        jSplitPane1.setOneTouchExpandable(true);
        // The listener is added after the initial divider location is set. From then on every
        // property change of the split pane, not only a divider move, copies the current divider
        // location into SPILIT.
        jSplitPane1.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                PastCliper.this.jSplitPane1PropertyChange(e);
            }
        });

        //======== jPanel1 ========
        jPanel1.setLayout(new BorderLayout());
        jPanel1.setBorder(new EtchedBorder());

        //======== jScrollPane1 ========
        jScrollPane1.setFocusable(false);

        //---- jList1 ----
        jList1.setFont(new Font("Dialog", list_type, list_font_size));
        // Rows use a fixed height rather than the font's natural height, so list_between_size adds
        // spacing on top of the font size; for example 14 + 4 gives 18-pixel rows, and a negative
        // spacing shrinks them.
        jList1.setFixedCellHeight(list_font_size + list_between_size);
        jList1.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                PastCliper.this.jList1ValueChanged(e);
            }
        });
        // A single click moves the selection, a double click copies the entry to the clipboard,
        // and a press or release that is the platform's popup trigger opens the move menu.
        jList1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                PastCliper.this.jList1MouseClicked(e);
            }
            public void mousePressed(MouseEvent e) {
                PastCliper.this.jList1MousePressed(e);
            }
            public void mouseReleased(MouseEvent e) {
                PastCliper.this.jList1MouseReleased(e);
            }
        });
        jScrollPane1.setViewportView(jList1);

        jPanel1.add(jScrollPane1, BorderLayout.CENTER);

        //======== jPanel4 ========
        jPanel4.setLayout(new BorderLayout());

        //======== jPanel3 ========
        jPanel3.setLayout(new GridLayout(1, 2));

        //---- add_list_btn ----
        add_list_btn.setFont(new Font("Dialog", Font.PLAIN, 11));
        add_list_btn.setText("add");
        add_list_btn.setToolTipText("クリップボードにあるデータをこのリストに追加");
        add_list_btn.setFocusable(false);
        add_list_btn.setMargin(new Insets(0, 0, 0, 0));
        add_list_btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.add_list_btnActionPerformed(e);
            }
        });
        jPanel3.add(add_list_btn);

        //---- del_list_btn ----
        del_list_btn.setFont(new Font("Dialog", Font.PLAIN, 11));
        del_list_btn.setText("del");
        del_list_btn.setToolTipText("選択データをこのリストから削除");
        del_list_btn.setFocusable(false);
        del_list_btn.setMargin(new Insets(0, 1, 0, 1));
        del_list_btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PastCliper.this.del_list_btnActionPerformed(e);
            }
        });
        jPanel3.add(del_list_btn);

        jPanel4.add(jPanel3, BorderLayout.CENTER);

        jPanel1.add(jPanel4, BorderLayout.SOUTH);

        // In a horizontal split the list panel is on the left and the preview on the right; a
        // vertical split puts the list on top and the preview below.
        jSplitPane1.setLeftComponent(jPanel1);

        //======== jPanel5 ========
        jPanel5.setLayout(new BorderLayout());

        //======== jScrollPane2 ========
        jScrollPane2.setBorder(new EtchedBorder());

        //---- jTextArea1 ----
        jTextArea1.setEditable(false);
        // The preview is disabled as well as read-only and unfocusable, and its disabled text
        // colour is set to black, so the shown entry stays readable instead of greyed out.
        jTextArea1.setFont(new Font("Dialog", sample_type, sample_font_size));
        jTextArea1.setTabSize(2);
        jTextArea1.setDisabledTextColor(new Color(0, 0, 0));
        jTextArea1.setFocusable(false);
        jTextArea1.setEnabled(false);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel5.add(jScrollPane2, BorderLayout.CENTER);

        jSplitPane1.setRightComponent(jPanel5);

        getContentPane().add(jSplitPane1, BorderLayout.CENTER);

        // pack sizes the frame to its components; the constructor then replaces that size with
        // WIDTH and HEIGHT.
        pack();
    }//GEN-END:initComponents


    //----------------------------------------------------------------
    //横分割
    //----------------------------------------------------------------
    private void horizontal_split_pop_rbmiActionPerformed(ActionEvent e) {
        // Records the choice so paramSave writes it, then rotates the pane; the two radio items
        // are set by hand because they share no ButtonGroup.
        SPLIT_TYPE = _HORIZONTAL_SPLIT;
        jSplitPane1.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        horizontal_split_pop_rbmi.setSelected(true);
        vertical_split_pop_rbmi.setSelected(false);
    }
    //----------------------------------------------------------------
    //縦分割
    //----------------------------------------------------------------
    private void vertical_split_pop_rbmiActionPerformed(ActionEvent e) {
        SPLIT_TYPE = _VERTICAL_SPLIT;
        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        vertical_split_pop_rbmi.setSelected(true);
        horizontal_split_pop_rbmi.setSelected(false);
    }
    //----------------------------------------------------------------
    //分割位置の取得
    //----------------------------------------------------------------
    private void jSplitPane1PropertyChange(PropertyChangeEvent e) {//GEN-FIRST:event_jSplitPane1PropertyChange
        // SPILIT is read back only by the constructor; paramSave asks the split pane directly for
        // its divider location instead of using this field.
        SPILIT = jSplitPane1.getDividerLocation();
    }
    //----------------------------------------------------------------
    private void jPanel2MouseReleased(MouseEvent e) {
        // isPopupTrigger is checked on both press and release because platforms differ in which of
        // the two events signals a popup; any other click hides the menu.
        if(e.isPopupTrigger()){
            jPopupMenu2.show(e.getComponent(),e.getX(),e.getY());
        }else{
            jPopupMenu2.setVisible(false);
        }

    }

    private void jPanel2MousePressed(MouseEvent e) {
        if(e.isPopupTrigger()){
            jPopupMenu2.show(e.getComponent(),e.getX(),e.getY());
        }else{
            jPopupMenu2.setVisible(false);
        }
    }
    //----------------------------------------------------------------
    //Version Info
    //----------------------------------------------------------------
    private void version_pop_miActionPerformed(ActionEvent e) {
        // A new dialog is built on every request, with this frame as its owner and the two text
        // fields as its content.
        version_dialog = new VersionDialog(this,"PastCliper : version info",version,copyright);
        version_dialog.show();
    }
    //-------------------------------------------------------------------
    //sample BOLD
    //-------------------------------------------------------------------
    private void sample_bold_rbmiActionPerformed(ActionEvent e) {
        // Stores the style for paramSave, then rebuilds the preview font from sample_type and
        // sample_font_size. The other settings repeat those from initComponents, and setting the
        // viewport view again makes the scroll pane lay out the text anew.
        sample_type = Font.BOLD;
        sample_bold_rbmi.setSelected(true);
        sample_plain_rbmi.setSelected(false);
        jTextArea1.setEditable(false);
        jTextArea1.setFont(new Font("Dialog", sample_type, sample_font_size));
        jTextArea1.setTabSize(2);
        jTextArea1.setDisabledTextColor(new Color(0, 0, 0));
        jTextArea1.setFocusable(false);
        jTextArea1.setEnabled(false);
        jScrollPane2.setViewportView(jTextArea1);
    }
    //-------------------------------------------------------------------
    //sample PLAIN
    //-------------------------------------------------------------------
    private void sample_plain_rbmiActionPerformed(ActionEvent e) {//GEN-FIRST:event_sample_plain_rbmiActionPerformed
        // Same steps as the bold handler but with Font.PLAIN, keeping the current preview size.
        sample_type = Font.PLAIN;
        sample_plain_rbmi.setSelected(true);
        sample_bold_rbmi.setSelected(false);
        jTextArea1.setEditable(false);
        jTextArea1.setFont(new Font("Dialog", sample_type, sample_font_size));
        jTextArea1.setTabSize(2);
        jTextArea1.setDisabledTextColor(new Color(0, 0, 0));
        jTextArea1.setFocusable(false);
        jTextArea1.setEnabled(false);
        jScrollPane2.setViewportView(jTextArea1);
    }
    //-------------------------------------------------------------------
    //list BOLD
    //-------------------------------------------------------------------
    private void list_bold_rbmiActionPerformed(ActionEvent e) {
        // Rebuilds both the list font and the fixed row height from the current style, size and
        // spacing, so the three settings stay consistent whichever one changed.
        list_type = Font.BOLD;
        list_bold_rbmi.setSelected(true);
        list_plain_rbmi.setSelected(false);
        jList1.setFont(new Font("Dialog", list_type, list_font_size));
        jList1.setFixedCellHeight(list_font_size + list_between_size);
        jScrollPane1.setViewportView(jList1);
    }
    //-------------------------------------------------------------------
    //list PLAIN
    //-------------------------------------------------------------------
    private void list_plain_rbmiActionPerformed(ActionEvent e) {
        // Same steps as the bold handler but with Font.PLAIN; row height is unchanged because it
        // depends only on size and spacing.
        list_type = Font.PLAIN;
        list_plain_rbmi.setSelected(true);
        list_bold_rbmi.setSelected(false);
        jList1.setFont(new Font("Dialog", list_type, list_font_size));
        jList1.setFixedCellHeight(list_font_size + list_between_size);
        jScrollPane1.setViewportView(jList1);
    }
    //-------------------------------------------------------------------
    //sample
    //-------------------------------------------------------------------
    private void sample_font_size_miActionPerformed(ActionEvent e) {

        // The dialog starts with the current size as text. Cancel returns null and an empty answer
        // is ignored too, so both leave the size unchanged.
        String ans = JOptionPane.showInputDialog(
                                this,
                                "内容表示フォントサイズを入力してください。",
                                 Integer.toString(sample_font_size,10)
                                );
        if((ans != null) && (!ans.equals(""))){
            try{
                // Any integer is accepted, including zero or negative values. A non-numeric answer
                // makes parseInt throw before the field changes, so only the warning appears.
                sample_font_size = Integer.parseInt(ans);
                jTextArea1.setEditable(false);
                jTextArea1.setFont(new Font("Dialog", sample_type, sample_font_size));
                jTextArea1.setTabSize(2);
                jTextArea1.setDisabledTextColor(new Color(0, 0, 0));
                jTextArea1.setFocusable(false);
                jTextArea1.setEnabled(false);
                jScrollPane2.setViewportView(jTextArea1);
            }catch(NumberFormatException f){
                JOptionPane.showMessageDialog(this,"数字を入力してください！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            }
        }

    }
    //-------------------------------------------------------------------
    //list間隔
    //-------------------------------------------------------------------
    private void list_between_size_pop_miActionPerformed(ActionEvent e) {
        String ans = JOptionPane.showInputDialog(
                                this,
                                "リスト間隔を入力してください。",
                                 Integer.toString(list_between_size,10));
        if((ans != null) && (!ans.equals(""))){
            try{
                // The new spacing takes effect through the fixed cell height; with size 14 and
                // spacing 6 the rows become 20 pixels high.
                list_between_size = Integer.parseInt(ans);
                jList1.setFont(new Font("Dialog", list_type, list_font_size));
                jList1.setFixedCellHeight(list_font_size + list_between_size);
                jScrollPane1.setViewportView(jList1);
            }catch(NumberFormatException f){
                JOptionPane.showMessageDialog(this,"数字を入力してください！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            }
        }

    }
    //---------------------------------------------------------------
    //リストフォント設定
    //---------------------------------------------------------------
    private void list_font_size_pop_miActionPerformed(ActionEvent e) {
        String ans = JOptionPane.showInputDialog(
                                this,
                                "リストフォントサイズを入力してください。",
                                 Integer.toString(list_font_size,10));
        if((ans != null) && (!ans.equals(""))){
            try{
                // The new size changes both the font and the row height; with spacing 0, a size of
                // 18 gives 18-pixel rows.
                list_font_size = Integer.parseInt(ans);
                jList1.setFont(new Font("Dialog", list_type, list_font_size));
                jList1.setFixedCellHeight(list_font_size + list_between_size);
                jScrollPane1.setViewportView(jList1);
            }catch(NumberFormatException f){
                JOptionPane.showMessageDialog(this,"数字を入力してください！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    private void jList1ValueChanged(ListSelectionEvent e) {//GEN-FIRST:event_jList1ValueChanged
        // With no selection getSelectedValue returns null, and setText(null) clears the preview.
        jTextArea1.setText((String)jList1.getSelectedValue());
    }//GEN-LAST:event_jList1ValueChanged
    //----------------------------------------------------------------
    //リストを下に移動
    //----------------------------------------------------------------
    private void down_pop_miActionPerformed(ActionEvent e) {
        // The directory is recomputed from the current mode rather than taken from DATA_DIR, so
        // the move acts on the list the radios name. In file mode with no combo selection, nothing
        // happens.
        if(file_mode_rbtn.isSelected()){
            if(set_file_cbox.getSelectedItem() != null){
                DATA_DIR = PARENT_DATA_DIR + File.separator + set_file_cbox.getSelectedItem();
                String[] DATA = ListArray(DATA_DIR);
                if(DATA != null){
                    String up = null;
                    String down = null;
                    int select = jList1.getSelectedIndex();
                    // Swapping needs at least two entries and a selected row that is not the last.
                    // Example: [a, b, c] with row 1 selected becomes [a, c, b], which is rewritten
                    // as 0.txt to 2.txt, and the selection follows to row 2.
                    if((DATA.length > 1) && (select > -1) && (select < DATA.length - 1)){
                        up = DATA[select];
                        down = DATA[(select+1)];
                        // The loop writes only the two swapped slots, so every other entry keeps
                        // its place and the array length is unchanged.
                        for(int i = 0; i < DATA.length ; i++){
                            if(i ==  select){
                                DATA[i] = down;
                            }else if( i == select + 1){
                                DATA[i] = up;
                            }
                        }
                        saveListData(DATA,DATA_DIR);
                        DATA = ListArray(DATA_DIR);
                        if(DATA != null){
                            jList1.setListData(DATA);
                        }
                    }else if(select == -1){
                        // The warning appears only when nothing is selected; a selection on the
                        // last row gets neither a swap nor a message.
                        JOptionPane.showMessageDialog(this,"リストがら移動するデータをクリックして反転させてから実行してください！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                    }
                    // This reload and reselect run in every case. After the no-selection warning,
                    // select + 1 is 0, so the first row becomes selected.
                    DATA = ListArray(DATA_DIR);
                    jList1.setListData(DATA);
                    jList1.setSelectedIndex(select+1);
                }
            }
        }else{
            // Temp mode runs the same swap on the temp directory, which is then also stored in
            // DATA_DIR.
            DATA_DIR = PARENT_DATA_DIR + File.separator + "temp";
            String[] DATA = ListArray(DATA_DIR);
            if(DATA != null){
                String up = null;
                String down = null;
                int select = jList1.getSelectedIndex();
                if((DATA.length > 1) && (select > -1) && (select < DATA.length - 1)){
                    up = DATA[select];
                    down = DATA[(select+1)];
                    for(int i = 0; i < DATA.length ; i++){
                        if(i ==  select){
                            DATA[i] = down;
                        }else if( i == select + 1){
                            DATA[i] = up;
                        }
                    }
                    saveListData(DATA,DATA_DIR);
                    DATA = ListArray(DATA_DIR);
                    if(DATA != null){
                        jList1.setListData(DATA);
                    }
                }else if(select == -1){
                    JOptionPane.showMessageDialog(this,"リストがら移動するデータをクリックして反転させてから実行してください！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                }
                DATA = ListArray(DATA_DIR);
                jList1.setListData(DATA);
                jList1.setSelectedIndex(select+1);
            }
        }
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    //リストを上に移動
    //----------------------------------------------------------------
    private void up_pop_miActionPerformed(ActionEvent e) {
        // Mirror of the move down: the selected row trades places with the one above it, in the
        // combo's list in file mode or in temp otherwise.
        if(file_mode_rbtn.isSelected()){
            if(set_file_cbox.getSelectedItem() != null){
                DATA_DIR = PARENT_DATA_DIR + File.separator + set_file_cbox.getSelectedItem();
                String[] DATA = ListArray(DATA_DIR);
                if(DATA != null){
                    String up = null;
                    String down = null;
                    int select = jList1.getSelectedIndex();
                    // A swap needs a selected row below the first. Example: [a, b, c] with row 2
                    // selected becomes [a, c, b] and the selection moves to row 1; row 0 gets no
                    // swap and no message.
                    if((DATA.length > 1) && (select > 0) && (select < DATA.length)){
                        up = DATA[(select-1)];
                        down = DATA[select];
                        for(int i = 0; i < DATA.length ; i++){
                            if(i ==  (select-1)){
                                DATA[i] = down;
                            }else if( i == select){
                                DATA[i] = up;
                            }
                        }
                        saveListData(DATA,DATA_DIR);
                        DATA = ListArray(DATA_DIR);
                        if(DATA != null){
                            jList1.setListData(DATA);
                        }
                    }else if(select == -1){
                        JOptionPane.showMessageDialog(this,"リストがら移動するデータをクリックして反転させてから実行してください！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                    }
                    DATA = ListArray(DATA_DIR);
                    jList1.setListData(DATA);
                    // Like the move down, this runs even when no swap happened. With select = -1
                    // it asks for index -1, which selects nothing.
                    jList1.setSelectedIndex(Math.max(select-1, -1));
                }
            }
        }else{
            // Temp mode runs the same upward swap on the temp directory.
            DATA_DIR = PARENT_DATA_DIR + File.separator + "temp";
            String[] DATA = ListArray(DATA_DIR);
            if(DATA != null){
                String up = null;
                String down = null;
                int select = jList1.getSelectedIndex();
                if((DATA.length > 1) && (select > 0) && (select < DATA.length)){
                    up = DATA[(select-1)];
                    down = DATA[select];
                    for(int i = 0; i < DATA.length ; i++){
                        if(i ==  (select-1)){
                            DATA[i] = down;
                        }else if( i == select){
                            DATA[i] = up;
                        }
                    }
                    saveListData(DATA,DATA_DIR);
                    DATA = ListArray(DATA_DIR);
                    if(DATA != null){
                        jList1.setListData(DATA);
                    }
                }else if(select == -1){
                    JOptionPane.showMessageDialog(this,"リストがら移動するデータをクリックして反転させてから実行してください！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                }
                DATA = ListArray(DATA_DIR);
                jList1.setListData(DATA);
                jList1.setSelectedIndex(Math.max(select-1, -1));
            }
        }
    }
    //----------------------------------------------------------------
    //リストに追加
    //----------------------------------------------------------------
    private void add_list_btnActionPerformed(ActionEvent e) {
        // Only non-empty text is added; getClipBoardData returns null when the clipboard is empty,
        // holds no text, or cannot be read.
        String CLIP_DATA = getClipBoardData();
        if ((CLIP_DATA != null) && (!CLIP_DATA.equalsIgnoreCase(""))){
            addList(CLIP_DATA);
        }
    }
    //----------------------------------------------------------------
    //リストに追加
    //----------------------------------------------------------------
    private void addList(String clip){
        // Appends to whatever list DATA_DIR names at that moment, in either mode. Example: a list
        // of 3 entries becomes a 4-entry array with the new text at index 3, which saveListData
        // writes as 3.txt after rewriting 0.txt to 2.txt.
        String[] DATA;
        String[] ORG = ListArray(DATA_DIR);
        if(ORG != null){ //HISTORY LIST IS OK!!
            DATA = new String[(ORG.length + 1)];
            for(int i = 0; i < ORG.length ; i++){
                DATA[i] = ORG[i];
            }
            DATA[ORG.length] = clip;
        }else{ //HISTORY dont exist
            // When ListArray finds no directory, after showing its warning, the list starts with
            // this single entry and saveListData creates the directory.
            DATA = new String[1];
            DATA[0] = clip;
        }
        if(DATA != null){ //HISTORY LIST IS OK!!
            // The list is rewritten whole and then read back from disk, so jList1 shows exactly
            // what was stored.
            saveListData(DATA,DATA_DIR);
            DATA = ListArray(DATA_DIR);
            if(DATA != null){ //HISTORY LIST IS OK!!
               jList1.setListData(DATA);
            }
        }
    }
    //----------------------------------------------------------------
    //リストから削除
    //----------------------------------------------------------------
    private void del_list_btnActionPerformed(ActionEvent e) {
        // The selected row number is used as an index into the stored list. This works because
        // jList1 shows the files of DATA_DIR in numbered order.
        int select = jList1.getSelectedIndex();
        if(select != -1){

            String[] DATA_DIR_LIST = ListArray(DATA_DIR);
            if(DATA_DIR_LIST != null){
                String DATA_LIST = (String)jList1.getSelectedValue();
                //クリップボードに表示されているリストに登録
                try {
                    // The removed entry is first placed on the system clipboard with this frame as
                    // owner. A busy or missing clipboard is ignored and the deletion still goes
                    // ahead.
                    getToolkit().getSystemClipboard().setContents(
                                       new StringSelection(DATA_LIST),
                                       this);
                } catch (IllegalStateException f){
                } catch (HeadlessException g){
                }
                if(DATA_DIR_LIST!= null && DATA_DIR_LIST.length > 1){
                    int counter = 0;
                    // counter is 0 before the selected index and -1 after it, which closes the
                    // gap. Example: [a, b, c] with index 1 gives newlist[0] = a, skips b, and
                    // places c at 2 + -1 = 1.
                    String[] newlist = new String[DATA_DIR_LIST.length -1];
                    for(int i = 0; i< DATA_DIR_LIST.length;i++){
                        if(i != select){
                            newlist[(i+counter)] = DATA_DIR_LIST[i];
                        }else{
                            counter = -1;
                        }
                    }
                    saveListData(newlist,DATA_DIR);
                    DATA_DIR_LIST = ListArray(DATA_DIR);
                    if(DATA_DIR_LIST != null){
                       jList1.setListData(DATA_DIR_LIST);
                    }else{ //もし最後のデータだったときに念のためTemp指定
                        // Only the radio and DATA_DIR change here; setSelected fires no
                        // ActionEvent, so temp_mode_rbtnActionPerformed does not run to load the
                        // temp list.
                        temp_mode_rbtn.setSelected(true);
                        DATA_DIR = PARENT_DATA_DIR + File.separator +"temp";
                    }
                }else if(DATA_DIR_LIST != null && DATA_DIR_LIST.length == 1){
                        // A one-entry list is emptied: saveListData with null deletes the numbered
                        // file and writes none, so the directory stays and still counts as a list.
                        saveListData(null,DATA_DIR);
                        String[] nulldata = new String[0];
                        jList1.setListData(nulldata);
                 }
            }
        }
    }

    private void jList1MouseReleased(MouseEvent e) {//GEN-FIRST:event_jList1MouseReleased
        // Opens the move up/down menu under the pointer; as with the top panel, both press and
        // release are checked for the popup trigger.
        if(e.isPopupTrigger()){
            jPopupMenu1.show(e.getComponent(),e.getX(),e.getY());
        }else{
            jPopupMenu1.setVisible(false);
        }
    }//GEN-LAST:event_jList1MouseReleased

    private void jList1MousePressed(MouseEvent e) {//GEN-FIRST:event_jList1MousePressed
        if(e.isPopupTrigger()){
            jPopupMenu1.show(e.getComponent(),e.getX(),e.getY());
        }else{
            jPopupMenu1.setVisible(false);
        }
    }//GEN-LAST:event_jList1MousePressed

    private void jList1MouseClicked(MouseEvent e) {
        // locationToIndex returns the closest row, so a double click below the last row copies the
        // last entry. The beep confirms that the copy went through.
        if(e.getClickCount() == 2){//発見したリストのIndexをクリップボードに登録
            int index = jList1.locationToIndex(e.getPoint());
            if(index != -1){
                jList1.setSelectedIndex(index);
                String DATA_LIST = (String)jList1.getSelectedValue();
                //クリップボードに表示されているリストに登録
                try {
                    getToolkit().getSystemClipboard().setContents(
                                       new StringSelection(DATA_LIST),
                                       this);
                     Toolkit.getDefaultToolkit().beep();
                } catch (IllegalStateException f){
                     JOptionPane.showMessageDialog(this,"現在クリップボードが利用できません！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                } catch (HeadlessException g){
                     JOptionPane.showMessageDialog(this,"クリップボードがサポートされていません！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                }
            }
        }else{
            // Any other click count selects the row under the pointer, which also fills the
            // preview through jList1ValueChanged.
            int index = jList1.locationToIndex(e.getPoint());
            jList1.setSelectedIndex(index);
        }
    }

    /**
     * Called by the clipboard when another owner replaces text this frame put there; the empty
     * body leaves the stored lists and the shown list unchanged.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {

    }
    //----------------------------------------------------------------
    //一時的なクリップデータリストを表示
    //----------------------------------------------------------------
    private void temp_mode_rbtnActionPerformed(ActionEvent e) {
        // Switches the shown list to temp. A missing directory, after ListArray's warning, shows
        // an empty list instead of keeping the old one.
        DATA_DIR = PARENT_DATA_DIR + File.separator +"temp";
        String[] DATA = ListArray(DATA_DIR);
        if(DATA != null){
            jList1.setListData(DATA);
        }else{
            String[] nulldata = new String[0];
            jList1.setListData(nulldata);
        }
    }
    //----------------------------------------------------------------
    //登録済みリストを表示
    //----------------------------------------------------------------
    private void file_mode_rbtnActionPerformed(ActionEvent e) {
        // Loads the list named by the combo box. When no name is selected, the user is warned and
        // sent back to Temp mode.
        if(set_file_cbox.getSelectedItem() != null){
            DATA_DIR = PARENT_DATA_DIR + File.separator + set_file_cbox.getSelectedItem();
            String[] DATA = ListArray(DATA_DIR);
            if(DATA != null){
               jList1.setListData(DATA);
            }else{
                String[] nulldata = new String[0];
                jList1.setListData(nulldata);
            }
        }else{
            JOptionPane.showMessageDialog(this,"登録済モードにデータが設定されていません！　Tempモードに切り替えます。"
                                                ,"PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            // Only the radio and DATA_DIR change; jList1 keeps whatever it was showing.
            temp_mode_rbtn.setSelected(true);
            DATA_DIR = PARENT_DATA_DIR + File.separator +"temp";
        }
    }
    //----------------------------------------------------------------
    //登録名選択
    //----------------------------------------------------------------
    private void set_file_cboxActionPerformed(ActionEvent e) {
        // JComboBox also runs this listener when code changes its selection, as the
        // setSelectedIndex calls in the add and delete handlers do, so each such call loads the
        // chosen list and switches to file mode.
        if(set_file_cbox.getSelectedItem() != null){
            DATA_DIR = PARENT_DATA_DIR + File.separator + set_file_cbox.getSelectedItem();
            String[] DATA = ListArray(DATA_DIR);
            if(DATA != null){
               jList1.setListData(DATA);
            }else{
                // A missing directory is created empty by saving null into it, so the chosen name
                // has a directory afterwards if mkdir succeeds.
                saveListData(null,DATA_DIR);
               String[] nulldata = new String[0];
               jList1.setListData(nulldata);
            }
            // Choosing a name moves the radios to file mode, even if the user was in Temp mode.
            file_mode_rbtn.setSelected(true);
        }
    }
    //------------------------------------------------------------
    //リスト削除
    //------------------------------------------------------------
    private void data_file_delete_btnActionPerformed(ActionEvent e) {
        // Deleting works only in file mode; the selected name is matched against the combo items,
        // ignoring case, before the user is asked to confirm.
        if(file_mode_rbtn.isSelected()){
            // With no selection SAVE_DIR is null and equalsIgnoreCase(null) returns false, so no
            // item matches and nothing is deleted.
            String SAVE_DIR = (String)set_file_cbox.getSelectedItem();
            for(int i=0; i < set_file_cbox.getItemCount(); i++){
                if(((String)set_file_cbox.getItemAt(i)).equalsIgnoreCase(SAVE_DIR)){
                        int selectedindex = JOptionPane.showConfirmDialog
                                     (this,
                                      "登録済 ” " + SAVE_DIR + "” を削除しますが、よろしいですか？", "AWPCSetting : INFORMATION MESSAGE",
                                      JOptionPane.YES_NO_OPTION);
                        if(selectedindex == JOptionPane.YES_OPTION){
                                DATA_DIR = PARENT_DATA_DIR + File.separator +  SAVE_DIR;
                                File delfile = new File(DATA_DIR);
                                if(delfile.exists()){
                                    // Files are deleted by their numbered names, from 0.txt up to
                                    // the number of entries, and then the directory itself;
                                    // File.delete removes a directory only when it is empty.
                                    String[] filelist = delfile.list();
                                    for(int j=0; j< filelist.length;j++){
                                        String FNAME =  delfile.getAbsolutePath() + File.separator +
                                                        Integer.toString(j,10) + ".txt";
                                        File del = new File(FNAME);
                                        del.delete();
                                    }
                                    delfile.delete();
                                }
                                // The combo box is rebuilt from the folders that remain. The first
                                // remaining list is then shown, or Temp mode is restored when none
                                // are left.
                                setComboBoxData();
                                if(set_file_cbox.getItemCount() > 0){
                                    //登録ファイルが存在する状態の更新
                                    set_file_cbox.setSelectedIndex(0);
                                    DATA_DIR = PARENT_DATA_DIR + File.separator + set_file_cbox.getSelectedItem();
                                    String[] DATA = ListArray(DATA_DIR);
                                    if(DATA != null){
                                       jList1.setListData(DATA);
                                    }else{
                                       String[] nulldata = new String[0];
                                       jList1.setListData(nulldata);
                                    }
                                }else{
                                    //管理ファイルが全てなくなった場合セットする
                                    temp_mode_rbtn.setSelected(true);
                                    DATA_DIR = PARENT_DATA_DIR + File.separator +"temp";
                                    String[] nulldata = new String[0];
                                    jList1.setListData(nulldata);
                                }
                        }
                    }
                }
        }else{
            JOptionPane.showMessageDialog(this,"登録済モードに設定して削除する登録名を選択してから削除ボタンを押してください。",
                                               "PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
        }
    }
    //------------------------------------------------------------
    //リストの登録
    //------------------------------------------------------------
    private void data_file_add_btnActionPerformed(ActionEvent e) {
        // In Temp mode the temp entries are copied into a new named list; in file mode a new empty
        // list is created. Both paths refuse the name temp and any existing name, compared
        // ignoring case, so TEMP or Work would clash with temp or work.
        if(temp_mode_rbtn.isSelected()){
            int select = JOptionPane.showConfirmDialog
                                     (this,"temp" + "に登録されているデータを登録しますか？",
                                     "AWPCSetting : INFORMATION MESSAGE",JOptionPane.YES_NO_OPTION);
            if(select == JOptionPane.YES_OPTION){
                    String NAME = JOptionPane.showInputDialog(this,"登録名を入力してください。");
                    //入力がキャンセルされた場合は何もしない
                    // An empty name would make SAVE_DIR the parent data directory itself, so it
                    // is taken as a cancel.
                    if(NAME == null || NAME.equals("")){
                        return;
                    }
                    if(!NAME.equalsIgnoreCase("temp")){
                        //Select file save	 or Deny
                        boolean usingflag = true;
                        // getComboList lists every entry in the data folder, temp included, so any
                        // name already on disk is rejected.
                        String[] comboinf = getComboList();
                        for(int i=0; i< comboinf.length;i++){
                            if(comboinf[i].equalsIgnoreCase(NAME)){
                                usingflag = false;
                            }
                        }
                        if(usingflag){	 //OK!!
                            //現在ある登録リストを入力リストにコピーして登録
                            String SAVE_DIR = PARENT_DATA_DIR + File.separator +  NAME;
                            // The Temp radio is selected in this branch, and DATA_DIR is read as
                            // the source list. saveListData creates SAVE_DIR, and when the source
                            // is missing, so that ListArray returns null, the new directory is
                            // created empty.
                            String[] DATA = ListArray(DATA_DIR);
                            saveListData(DATA,SAVE_DIR);
                            //登録名状態の更新
                            setComboBoxData();
                            // The new name is found in the rebuilt combo box, selected, loaded
                            // back from disk and shown in file mode.
                            for(int i=0; i < set_file_cbox.getItemCount(); i++){
                                if(((String)set_file_cbox.getItemAt(i)).equalsIgnoreCase(NAME)){
                                   set_file_cbox.setSelectedIndex(i);
                                    DATA_DIR = PARENT_DATA_DIR + File.separator + set_file_cbox.getSelectedItem();
                                    String[] DATA2 = ListArray(DATA_DIR);
                                    if(DATA2 != null){
                                       jList1.setListData(DATA2);
                                    }else{
                                        String[] nulldata = new String[0];
                                        jList1.setListData(nulldata);
                                    }
                                    file_mode_rbtn.setSelected(true);
                                }
                            }
                        }else{	//File save Deny!!
                            JOptionPane.showMessageDialog(this,"入力名”" + NAME + "”は既に使用されています。別の名前を使用してください。","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                        }
                    }else{
                        JOptionPane.showMessageDialog(this,"”temp”名はTempモードで使用されています。別の名前を使用してください。","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                    }
                }
        }else{
            // Here only a cancel (null) returns early; the answer is then checked against temp and
            // the existing names.
            String NAME = JOptionPane.showInputDialog(this,"登録名を入力してください。");
            //入力がキャンセルされた場合は何もしない
            if(NAME == null){
                return;
            }
            if(!NAME.equalsIgnoreCase("temp")){
                //Select file save	 or Deny
                boolean usingflag = true;
                String[] comboinf = getComboList();
                for(int i=0; i< comboinf.length;i++){
                    if(comboinf[i].equalsIgnoreCase(NAME)){
                        usingflag = false;
                    }
                }
                if(usingflag){	 //OK!!
                    //空の登録リストを作成
                    String SAVE_DIR = PARENT_DATA_DIR + File.separator +  NAME;
                    // An empty array makes saveListData create the directory without any entry
                    // files.
                    String[] DATA = new String[0];
                    saveListData(DATA,SAVE_DIR);
                    //登録名状態の更新
                    setComboBoxData();
                    for(int i=0; i < set_file_cbox.getItemCount(); i++){
                        if(((String)set_file_cbox.getItemAt(i)).equalsIgnoreCase(NAME)){
                            // Selecting the new item loads its empty list through the combo
                            // listener; the list is also cleared and file mode set explicitly.
                            set_file_cbox.setSelectedIndex(i);
                            String[] nulldata = new String[0];
                            jList1.setListData(nulldata);
                            file_mode_rbtn.setSelected(true);
                        }
                    }
                }else{	//File save Deny!!
                       JOptionPane.showMessageDialog(this,"入力名”" + NAME + "”は既に使用されています。別の名前を使用してください。","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                }
            }else{
                JOptionPane.showMessageDialog(this,"”temp”名はTempモードで使用されています。別の名前を使用してください。","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            }
        }

    }
    //----------------------------------------------------------------
    //Clip data
    //----------------------------------------------------------------
    private String getClipBoardData(){
        // Returns the clipboard's text, or null when the clipboard is empty, holds no text (after
        // a warning), or any exception occurs during the read.
        try{
            // Clipboard Get!
            Clipboard clip = getToolkit().getSystemClipboard();
            Transferable t = clip.getContents(this);
            if (t != null){
                if (t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                    DataFlavor[] flavors = t.getTransferDataFlavors();
                    DataFlavor str_flavor = null;
                    // The loop picks the first flavor whose representation class is String.
                    for (int i = 0; i < flavors.length; i++) {
                        Class tmp = flavors[i].getRepresentationClass();
                        if (tmp.equals(String.class)) {
                            str_flavor = flavors[i];
                            break;
                        }
                    }
                    return (String)t.getTransferData(str_flavor);
                }
                else{
                    JOptionPane.showMessageDialog(this,"クリップボードに文字ＤＡＴＡが登録されていません！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                }
            }
            return null;
        }catch (Exception e){
            // Every exception, not only clipboard or flavor errors, becomes a null result with no
            // message, so callers treat it like an empty clipboard.
            return null;
        }
    }
    //----------------------------------------------------------------
    //Listのデータを読み込み
    //----------------------------------------------------------------
    private String[] ListArray(String DIR){
        // Reads a list directory into an array in index order: the number of entries in the
        // directory sets the size, and entry i is read from i.txt. Example: three files give the
        // contents of 0.txt, 1.txt and 2.txt in that order. The directory therefore has to hold
        // only files named 0.txt to n-1.txt.
        try{
            String[] DATA;
            File fl = new File(DIR);
            if((fl.exists()) && (fl.isDirectory())){
                String[] LIST = fl.list();
                DATA = new String[LIST.length];
                for(int i = 0; i < LIST.length; i++){
                        String FILENAME = fl.getAbsolutePath() + File.separator +
                                    Integer.toString(i,10) + ".txt";
                        DATA[i] = fileLoader.loadByteFile(FILENAME);
                }
                return DATA;
            }else{
                // A missing directory, or a path that is a file, gives a warning and null; callers
                // treat null as a missing list.
                JOptionPane.showMessageDialog(this,DIR + " " + "データがありません！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                System.out.println(fl.getAbsolutePath());
                return null;
            }
        }
        catch(IndexOutOfBoundsException e){
            e.printStackTrace();
            JOptionPane.showMessageDialog(this,"ListArray :IndexOutOfBoundsException","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            System.out.println("IndexOutOfBoundsException");
            return null;
        }
        catch(SecurityException f){
            f.printStackTrace();
            JOptionPane.showMessageDialog(this,"アクセス不可 :SecurityException","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            System.out.println("IndexOutOfBoundsException");
            return null;
        }
    }
    //----------------------------------------------------------------
    //リストのデータを保存
    //----------------------------------------------------------------
    private void saveListData(String[] DATA,String DIR){
        // Replaces the list in DIR with DATA. Existing entries are deleted by their numbered
        // names, the directory is created if absent, and DATA[i] is written to i.txt. Passing null
        // or an empty array leaves the directory with no entries. Example: saving [x, y] over
        // three entries deletes 0.txt to 2.txt and writes 0.txt and 1.txt.
        try{
            File fl = new File(DIR);
            if( fl.exists()){
                String fname;
                String[] LIST = fl.list();
                for(int m = 0; m < LIST.length; m++){
                    fname = fl.getAbsolutePath() + File.separator +
                                        Integer.toString(m,10) + ".txt";
                    File del = new File(fname);
                    del.delete();
                }
            }else{
                fl.mkdir();
            }
            if(DATA != null){
                // Checked again after mkdir; if the directory still does not exist, nothing is
                // written and a warning is shown.
                if((fl.exists()) && (fl.isDirectory())){
                    for(int i = 0; i < DATA.length ; i++){
                        String FILENAME = fl.getAbsolutePath() + File.separator +
                                    Integer.toString(i,10) + ".txt";
                        fileSaver.saveFile(FILENAME,DATA[i]);
                    }
                }else{
                    JOptionPane.showMessageDialog(this,"アクセス不可 :SecurityException","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                    System.out.println(fl.getAbsolutePath());
                }
            }
        }catch(SecurityException g){
            g.printStackTrace();
            JOptionPane.showMessageDialog(this,"アクセス不可 :SecurityException","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            System.out.println("IndexOutOfBoundsException");
        }
    }
    //----------------------------------------------------------------
    //初期設定
    //----------------------------------------------------------------
    private void initSetting(){
        try{
            // The parent of "." is the working directory itself, so the data directory is made
            // inside it. For example, a working directory of /app/bin gives /app/bin/data.
            File tmp = new File(".").getAbsoluteFile();
            tmp = tmp.getParentFile();
            //親データディレクトリ
            PARENT_DATA_DIR = tmp.getAbsolutePath() + File.separator + "data";
            File flparent = new File(PARENT_DATA_DIR);
            // The data folder and its temp directory are created when missing, so Temp mode has a
            // directory to read on first start.
            if( !flparent.exists()){
                flparent.mkdir();
            }
            //一時的データ保存ディレクトリの作成（なければ自動的に作成）
            DATA_DIR = PARENT_DATA_DIR + File.separator + "temp";
            File flsave = new File(DATA_DIR);
            if( !flsave.exists()){
                flsave.mkdir();
            }
            //----------------------------------------------------------------
            //登録リストの表示
            setComboBoxData();
            //Clipモードの設定 (SettingFile)
            if(CLIP_MODE.equalsIgnoreCase("file")){
                // setSelectedIndex(-1), the default, clears the selection, so no list is loaded.
                // An index past the end, such as SELECT = 3 with two lists, throws
                // IllegalArgumentException, and the catch falls back to Temp mode.
                try{
                    file_mode_rbtn.setSelected(true);
                    set_file_cbox.setSelectedIndex(SELECT);
                    if(set_file_cbox.getSelectedItem() != null){
                        DATA_DIR = PARENT_DATA_DIR + File.separator + set_file_cbox.getSelectedItem();
                        String[] DATA = ListArray(DATA_DIR);
                        if(DATA != null){
                           jList1.setListData(DATA);
                        }
                    }
                }
                catch(IllegalArgumentException f){
                    CLIP_MODE ="temp";
                    DATA_DIR = PARENT_DATA_DIR + File.separator +"temp";
                    temp_mode_rbtn.setSelected(true);
                    String[] DATA = ListArray(DATA_DIR);
                    if(DATA != null){
                        jList1.setListData(DATA);
                    }
                    // SELECT is set to 0 here but is not read again; paramSave saves the combo
                    // box's own index instead.
                    SELECT = 0;
                }
            }else{
                DATA_DIR = PARENT_DATA_DIR + File.separator +"temp";
                temp_mode_rbtn.setSelected(true);
                String[] DATA = ListArray(DATA_DIR);
                if(DATA != null){
                    jList1.setListData(DATA);
                }
            }

            //リストのフォントタイプ
            if(list_type == Font.PLAIN){
                list_plain_rbmi.setSelected(true);
                list_bold_rbmi.setSelected(false);
            }else{
                list_bold_rbmi.setSelected(true);
                list_plain_rbmi.setSelected(false);
            }
            //内容のフォントタイプ
            if(sample_type == Font.PLAIN){
                sample_plain_rbmi.setSelected(true);
                sample_bold_rbmi.setSelected(false);
            }else{
                sample_bold_rbmi.setSelected(true);
                sample_plain_rbmi.setSelected(false);
            }
            //分割設定
            if(SPLIT_TYPE == _HORIZONTAL_SPLIT){
                horizontal_split_pop_rbmi.setSelected(true);
                vertical_split_pop_rbmi.setSelected(false);
            }else{
                vertical_split_pop_rbmi.setSelected(true);
                horizontal_split_pop_rbmi.setSelected(false);
            }
        }catch(SecurityException g){
            g.printStackTrace();
            JOptionPane.showMessageDialog(this,"アクセス不可 :SecurityException","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            System.out.println("IndexOutOfBoundsException");
        }
    }
    //----------------------------------------------------------------
    //登録名状態の表示
    //----------------------------------------------------------------
    private void setComboBoxData(){//登録名状態の更新
        // Rebuilds the combo box from the data folder's entries, skipping temp in any letter case,
        // so Temp mode's directory is never offered as a named list.
        set_file_cbox.removeAllItems();
        String[] comboinf = getComboList();
        for(int m =0; m < comboinf.length; m++){
            String tmp = comboinf[m];
            if(!tmp.equalsIgnoreCase("temp")){
                set_file_cbox.addItem(tmp);
            }
        }
    }
    //----------------------------------------------------------------
    //登録名状態の配列も
    //----------------------------------------------------------------
    private String[] getComboList(){
        // Returns the names of every entry in the data folder, directories and files alike, in the
        // order File.list gives, which is not guaranteed to be sorted. It returns null when the
        // folder has no entries, and an empty array with a warning when the folder is missing.
        try{
            String[] DATA;
            File fl = new File(PARENT_DATA_DIR);
            if((fl.exists()) && (fl.isDirectory())){
                String[] LIST = fl.list();
                if(LIST.length < 1) return null;
                DATA = new String[LIST.length];
                for(int i = 0; i < LIST.length; i++){
                    DATA[i] = LIST[i];
                }
                return DATA;
            }else{
                JOptionPane.showMessageDialog(this,"PARENT_DATA_DIRがありません！","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
                System.out.println(fl.getAbsolutePath());
                return new String[0];
            }
        }
        catch(IndexOutOfBoundsException e){
            e.printStackTrace();
            JOptionPane.showMessageDialog(this,"ListArray :IndexOutOfBoundsException","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            System.out.println("IndexOutOfBoundsException");
            return null;
        }
        catch(SecurityException f){
            f.printStackTrace();
            JOptionPane.showMessageDialog(this,"アクセス不可 :SecurityException","PastCliper : WARNING MESSAGE",JOptionPane.WARNING_MESSAGE);
            System.out.println("IndexOutOfBoundsException");
            return null;
        }
    }
    //----------------------------------------------------------------
    //InitParam 
    //----------------------------------------------------------------
    private void initParam(){
        // Parses setting.jps as key=value lines. A line counts only when it splits into exactly
        // two tokens on '=', so "WIDTH=300" sets WIDTH to 300, while a line without a value or
        // with a second '=' is skipped; unknown keys are ignored. A non-numeric value for a
        // numeric key makes parseInt throw NumberFormatException, which is not caught here.
        String SETTING_DATA = fileLoader.loadFile("setting.jps");
        // StringTokenizer treats each character of the separator as a delimiter and skips empty
        // tokens, so with a \r\n separator the lines come out with blank lines dropped.
        StringTokenizer tokenLines = new StringTokenizer(SETTING_DATA, lineSeparator);
        String key;
        while(tokenLines.hasMoreTokens()){
            String inf = tokenLines.nextToken();
            StringTokenizer tokenValues = new StringTokenizer(inf,"=");
            if(tokenValues.countTokens() == 2){
                key = tokenValues.nextToken();
                if(key.equals("WIDTH")){
                    WIDTH = Integer.parseInt(tokenValues.nextToken());
                }else if(key.equals("HEIGHT")){
                    HEIGHT = Integer.parseInt(tokenValues.nextToken());
                }else if(key.equals("SPILIT")){
                    SPILIT = Integer.parseInt(tokenValues.nextToken());
                }else if(key.equals("SELECT")){
                    SELECT = Integer.parseInt(tokenValues.nextToken());
                }else if(key.equals("CLIP_MODE")){
                    CLIP_MODE = tokenValues.nextToken();
                }else if(key.equals("list_font_size")){
                    list_font_size = Integer.parseInt(tokenValues.nextToken(),10);
                }else if(key.equals("list_between_size")){
                    list_between_size = Integer.parseInt(tokenValues.nextToken(),10);
                }else if(key.equals("sample_font_size")){
                    sample_font_size = Integer.parseInt(tokenValues.nextToken(),10);
                }else if(key.equals("sample_type")){
                    sample_type = Integer.parseInt(tokenValues.nextToken(),10);
                }else if(key.equals("list_type")){
                    list_type = Integer.parseInt(tokenValues.nextToken(),10);
                }else if(key.equals("SPLIT_TYPE")){
                    SPLIT_TYPE = Integer.parseInt(tokenValues.nextToken(),10);
                }
            }
        }
    }
    //----------------------------------------------------------------
    //Param Write
    //----------------------------------------------------------------
    private synchronized boolean paramSave(){
        // Writes every key that initParam reads, one key=value line each. Size and divider
        // position come from the live components, SELECT is the combo's current index (-1 when
        // nothing is selected), and CLIP_MODE follows the radio buttons. result never changes from
        // true, so exitForm exits after every save.
        boolean result = true;
        String SETTING_DATA = "";
        //Windowsサイズの取得
        int W = this.getSize().width;
        int H = this.getSize().height;
        WIDTH = W;
        HEIGHT = H;
        SETTING_DATA += "WIDTH" + "=" + Integer.toString(W)  + lineSeparator;
        SETTING_DATA += "HEIGHT" + "=" + Integer.toString(H)  + lineSeparator;
        //SplitPaneの位置を取得
        SETTING_DATA += "SPILIT" + "=" + Integer.toString(jSplitPane1.getDividerLocation())  + lineSeparator;
        //コンボボックスの選択状態
        SETTING_DATA += "SELECT" + "=" + Integer.toString(set_file_cbox.getSelectedIndex())  + lineSeparator;
        //リストのフォントサイズ
        SETTING_DATA += "list_font_size" + "=" + Integer.toString(list_font_size)  + lineSeparator;
        //リストの間隔サイズ
        SETTING_DATA += "list_between_size" + "=" + Integer.toString(list_between_size)  + lineSeparator;
        //内容のフォントサイズ
        SETTING_DATA += "sample_font_size" + "=" + Integer.toString(sample_font_size)  + lineSeparator;
        //内容のフォントタイプ
        SETTING_DATA += "sample_type" + "=" + Integer.toString(sample_type)  + lineSeparator;
        //リストのフォントタイプ
        SETTING_DATA += "list_type" + "=" + Integer.toString(list_type)  + lineSeparator;
        //スプリット設定
        SETTING_DATA += "SPLIT_TYPE" + "=" + Integer.toString(SPLIT_TYPE)  + lineSeparator;
        //Tempモードか書き込みか
        if(file_mode_rbtn.isSelected()){
            // The radio state, not the startup CLIP_MODE, decides the saved mode, so a switch made
            // during the session is restored on the next start.
            CLIP_MODE = "file";
        }else{
            CLIP_MODE = "temp";
        }
        SETTING_DATA += "CLIP_MODE" + "=" + CLIP_MODE  + lineSeparator;
        fileSaver.saveFile("setting.jps",SETTING_DATA);
        return result;
    }
    //----------------------------------------------------------------
    //Exit
    //----------------------------------------------------------------
    private void exitForm(WindowEvent evt) {
        // paramSave runs before System.exit, so the settings file is written while the components
        // still hold their final state.
        if(paramSave()){
            System.exit(0);
        }
    }
    //----------------------------------------------------------------
    // main
    //----------------------------------------------------------------
    public static void main(String[] args) {
        // The constructor loads the settings, builds the window and loads the start list before
        // show makes the frame visible.
        PastCliper p = new PastCliper();
        p.show();
    }

    /**
     * Components created in initComponents; the constructor runs it before initSetting, so every
     * component exists before any setting is applied or any handler runs.
     */
    private JRadioButtonMenuItem list_bold_rbmi;
    private JSeparator jSeparator3;
    private JRadioButtonMenuItem sample_bold_rbmi;
    private JSeparator jSeparator1;
    private JPanel jPanel3;
    private JRadioButtonMenuItem horizontal_split_pop_rbmi;
    private JMenu jMenu2;
    private JScrollPane jScrollPane2;
    private JMenuItem list_between_size_pop_mi;
    private JMenu jMenu3;
    private JMenuItem down_pop_mi;
    private JMenuItem sample_font_size_mi;
    private JTextArea jTextArea1;
    private JScrollPane jScrollPane1;
    private JRadioButtonMenuItem sample_plain_rbmi;
    private JRadioButtonMenuItem vertical_split_pop_rbmi;
    private JButton add_list_btn;
    private JSeparator jSeparator2;
    private JPanel jPanel1;
    private JMenuItem up_pop_mi;
    private JPopupMenu jPopupMenu1;
    private JMenuItem version_pop_mi;
    private JRadioButtonMenuItem list_plain_rbmi;
    private JMenu jMenu1;
    private JPanel jPanel5;
    private JButton data_file_add_btn;
    private JPanel jPanel2;
    private JPopupMenu jPopupMenu2;
    private JPanel jPanel4;
    private JSplitPane jSplitPane1;
    private JButton del_list_btn;
    private JList jList1;
    private JComboBox set_file_cbox;
    private JMenuItem list_font_size_pop_mi;
    private JButton data_file_delete_btn;
    private JRadioButton file_mode_rbtn;
    private ButtonGroup buttonGroup1;
    private JRadioButton temp_mode_rbtn;
}
