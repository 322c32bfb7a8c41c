public class VersionDialog extends javax.swing.JDialog {
    
    /** Creates new form VersionDialog */
    public VersionDialog(javax.swing.JFrame parent,String title,String message,String copyright) {
        // Passing true makes the dialog modal, so showing it blocks the caller until it is hidden.
        super(parent, title, true);
        // Must run before the setText calls, since it creates the labels they use.
        initComponents();
        about_messagelabel.setText(message);
        about_copyrightlabel.setText(copyright);
        // Packed again, so the dialog is wide enough for the texts just set.
        pack();
        java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        java.awt.Dimension appsize = getSize();
        // Example: a 1920x1080 screen and a 400x200 dialog give the location (760, 440); a dialog
        // larger than the screen gets negative coordinates.
        setLocation((d.width - appsize.width) / 2, (d.height - appsize.height) / 2);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        version_dialog_ok = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        about_messagelabel = new javax.swing.JLabel();
        about_copyrightlabel = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();

        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        // Full-width Latin letters written as Unicode escapes.
        version_dialog_ok.setText("\uff2f\uff2b");
        version_dialog_ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                version_dialog_okActionPerformed(evt);
            }
        });

        getContentPane().add(version_dialog_ok, java.awt.BorderLayout.SOUTH);

        jPanel1.setLayout(new java.awt.GridLayout(3, 1));

        jPanel1.setBorder(new javax.swing.border.TitledBorder(new javax.swing.border.EtchedBorder(), "\u30f4\u30a1\u30fc\u30b8\u30e7\u30f3\u60c5\u5831"));
        about_messagelabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(about_messagelabel);

        about_copyrightlabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(about_copyrightlabel);

        jLabel1.setText("JPS Home Page  :  http://www.jps-home.example/jps.html");
        jPanel2.add(jLabel1);

        jPanel1.add(jPanel2);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents
    
    private void version_dialog_okActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_version_dialog_okActionPerformed
        // Only hides the dialog, so it keeps its resources and can be shown again.
        setVisible(false);
    }//GEN-LAST:event_version_dialog_okActionPerformed
    
    /** Closes the dialog */
    private void closeDialog(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_closeDialog
        setVisible(false);
        // Frees the window's native resources; used only when the window is closed.
        dispose();
    }//GEN-LAST:event_closeDialog
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Preview with empty texts; the parent frame is never shown, and the modal dialog blocks
        // here until it is hidden.
        new VersionDialog(new javax.swing.JFrame(),"","","").show();
    }
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel about_copyrightlabel;
    private javax.swing.JLabel about_messagelabel;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JButton version_dialog_ok;
    private javax.swing.JLabel jLabel1;
    // End of variables declaration//GEN-END:variables
    
}
