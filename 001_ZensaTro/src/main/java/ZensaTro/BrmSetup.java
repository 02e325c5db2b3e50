/*
 * A Swing dialog edits a reader's buffered-read settings through the ReaderModule that the caller
 * passes in. The read button loads the reader's whole configuration, and updateProperties then
 * copies those values into the checkboxes, combos and text field. Send goes the other way: it
 * writes each control into the module's configuration, applies it and restarts the reader. Default
 * restores two configuration blocks, restarts the reader and then reuses the read path to refresh
 * the form. OK, Cancel and window closing only hide or dispose the dialog, so none of them sends
 * anything to the reader.
 */
package ZensaTro;

import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FEDM.Core.ReaderModule;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class BrmSetup extends JDialog {

	private static final long serialVersionUID = 1L;
	private JButton btnCancel;
	private JButton btnDefault;
	private JButton btnOK;
	private JButton btnRead;
	private JButton btnSend;
	private JCheckBox chkBRMEnabled;
	private JCheckBox chkDataBlock;
	private JCheckBox chkSerialNumber;
	private JCheckBox chkTime;
	private JComboBox comboDBAddress;
	private JComboBox comboDBAddressSource;
	private JComboBox comboDBN;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JPanel jPanel1;
	private JPanel jPanel10;
	private JPanel jPanel11;
	private JPanel jPanel12;
	private JPanel jPanel13;
	private JPanel jPanel14;
	private JPanel jPanel15;
	private JPanel jPanel16;
	private JPanel jPanel17;
	private JPanel jPanel18;
	private JPanel jPanel19;
	private JPanel jPanel2;
	private JPanel jPanel20;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JPanel jPanel6;
	private JPanel jPanel7;
	private JPanel jPanel8;
	private JPanel jPanel9;
	private JToolBar jToolBar1;
	private JRadioButton rdoDataBlock;
	private JRadioButton rdoSerialNumber;
	private JTextField validTime;
	/**
	 * Shared handle that every reader-facing handler calls through; the constructor stores it
	 * without checking it, so a null here fails only when a button is pressed.
	 */
	private ReaderModule fedm;

	/**
	 * The form starts with the built-in defaults set in initComponents, not the reader's values,
	 * until read is pressed or updateProperties is called.
	 */
	public BrmSetup(java.awt.Frame parent, boolean modal, ReaderModule fedm) {
		super(parent, modal);
		this.fedm = fedm;
		initComponents();
	}

	private void initComponents() {
		this.jPanel1 = new JPanel();
		this.jPanel4 = new JPanel();
		this.jPanel19 = new JPanel();
		this.chkBRMEnabled = new JCheckBox();
		this.jPanel20 = new JPanel();
		this.jPanel5 = new JPanel();
		this.jPanel9 = new JPanel();
		this.chkSerialNumber = new JCheckBox();
		this.jPanel16 = new JPanel();
		this.jPanel17 = new JPanel();
		this.chkDataBlock = new JCheckBox();
		this.jPanel10 = new JPanel();
		this.jLabel1 = new JLabel();
		this.comboDBAddress = new JComboBox();
		this.jPanel18 = new JPanel();
		this.chkTime = new JCheckBox();
		this.jPanel11 = new JPanel();
		this.jLabel2 = new JLabel();
		this.comboDBN = new JComboBox();
		this.jPanel6 = new JPanel();
		this.jPanel15 = new JPanel();
		this.rdoSerialNumber = new JRadioButton();
		this.jPanel12 = new JPanel();
		this.jPanel14 = new JPanel();
		this.rdoDataBlock = new JRadioButton();
		this.jPanel13 = new JPanel();
		this.jLabel3 = new JLabel();
		this.comboDBAddressSource = new JComboBox();
		this.jPanel7 = new JPanel();
		this.jLabel4 = new JLabel();
		this.validTime = new JTextField();
		this.jLabel5 = new JLabel();
		this.jToolBar1 = new JToolBar();
		this.jPanel8 = new JPanel();
		this.jPanel3 = new JPanel();
		this.btnOK = new JButton();
		this.btnCancel = new JButton();
		this.jPanel2 = new JPanel();
		this.btnSend = new JButton();
		this.btnRead = new JButton();
		this.btnDefault = new JButton();

		setResizable(false);
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				closeDialog(evt);
			}
		});
		// BoxLayout axis 1 is Y_AXIS, so the four titled sections stack from top to bottom in the
		// order they are added.
		this.jPanel1.setLayout(new javax.swing.BoxLayout(this.jPanel1, 1));
		this.jPanel1.setMinimumSize(new java.awt.Dimension(300, 400));
		this.jPanel1.setPreferredSize(new java.awt.Dimension(400, 400));
		// The empty jPanel20 fills the second grid cell, which keeps the checkbox in the left half
		// like the first column of the other sections.
		this.jPanel4.setLayout(new java.awt.GridLayout(1, 2));
		this.jPanel4.setBorder(new javax.swing.border.TitledBorder("System Modes"));
		// FlowLayout(0) is FlowLayout.LEFT, and the same left alignment is used for every cell
		// panel below.
		this.jPanel19.setLayout(new java.awt.FlowLayout(0));
		this.chkBRMEnabled.setSelected(true);
		this.chkBRMEnabled.setText("BRM enabled");
		this.jPanel19.add(this.chkBRMEnabled);
		this.jPanel4.add(this.jPanel19);
		this.jPanel4.add(this.jPanel20);
		this.jPanel1.add(this.jPanel4);
		// The 3x2 grid fills row by row: Serial No. beside an empty cell, Data Block beside
		// DB-ADR, and Time beside DB-N.
		this.jPanel5.setLayout(new java.awt.GridLayout(3, 2));
		this.jPanel5.setBorder(new javax.swing.border.TitledBorder("Read Data"));
		this.jPanel9.setLayout(new java.awt.FlowLayout(0));
		this.chkSerialNumber.setSelected(true);
		this.chkSerialNumber.setText("Serial No.");
		this.jPanel9.add(this.chkSerialNumber);
		this.jPanel5.add(this.jPanel9);
		this.jPanel5.add(this.jPanel16);
		this.jPanel17.setLayout(new java.awt.FlowLayout(0));
		this.chkDataBlock.setSelected(true);
		this.chkDataBlock.setText("Data Block");
		this.jPanel17.add(this.chkDataBlock);
		this.jPanel5.add(this.jPanel17);
		this.jPanel10.setLayout(new java.awt.FlowLayout(0));
		this.jLabel1.setText("DB-ADR");
		this.jPanel10.add(this.jLabel1);
		// Offers first-block addresses 0 to 15; btnSend parses the selected string directly, so
		// the list entries must stay decimal digits.
		this.comboDBAddress.setModel(new DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "5", "6", "7",
				"8", "9", "10", "11", "12", "13", "14", "15" }));
		this.comboDBAddress.setPreferredSize(new java.awt.Dimension(80, 25));
		this.jPanel10.add(this.comboDBAddress);
		this.jPanel5.add(this.jPanel10);
		this.jPanel18.setLayout(new java.awt.FlowLayout(0));
		this.chkTime.setSelected(true);
		this.chkTime.setText("Time");
		this.jPanel18.add(this.chkTime);
		this.jPanel5.add(this.jPanel18);
		this.jPanel11.setLayout(new java.awt.FlowLayout(0));
		this.jLabel2.setText("DB-N");
		this.jLabel2.setMaximumSize(new java.awt.Dimension(44, 16));
		this.jLabel2.setMinimumSize(new java.awt.Dimension(44, 16));
		this.jLabel2.setPreferredSize(new java.awt.Dimension(44, 16));
		this.jPanel11.add(this.jLabel2);
		// Offers block counts 1 to 16, so zero blocks cannot be chosen from this form.
		this.comboDBN.setModel(new DefaultComboBoxModel(
				new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16" }));
		this.comboDBN.setPreferredSize(new java.awt.Dimension(80, 25));
		this.jPanel11.add(this.comboDBN);
		this.jPanel5.add(this.jPanel11);
		this.jPanel1.add(this.jPanel5);
		this.jPanel6.setLayout(new java.awt.GridLayout(2, 2));
		this.jPanel6.setBorder(new javax.swing.border.TitledBorder("ID-Source"));
		this.jPanel15.setLayout(new java.awt.FlowLayout(0));
		// The two ID-source radio buttons are not added to a ButtonGroup here, so selecting one
		// does not clear the other.
		this.rdoSerialNumber.setSelected(true);
		this.rdoSerialNumber.setText("Serial No.");
		this.jPanel15.add(this.rdoSerialNumber);
		this.jPanel6.add(this.jPanel15);
		this.jPanel6.add(this.jPanel12);
		this.jPanel14.setLayout(new java.awt.FlowLayout(0));
		this.rdoDataBlock.setText("Data Block");
		this.jPanel14.add(this.rdoDataBlock);
		this.jPanel6.add(this.jPanel14);
		this.jPanel13.setLayout(new java.awt.FlowLayout(0));
		this.jLabel3.setText("DB-ADR");
		this.jLabel3.setMaximumSize(new java.awt.Dimension(44, 16));
		this.jLabel3.setMinimumSize(new java.awt.Dimension(44, 16));
		this.jLabel3.setPreferredSize(new java.awt.Dimension(44, 16));
		this.jPanel13.add(this.jLabel3);
		this.comboDBAddressSource.setModel(new DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "5", "6",
				"7", "8", "9", "10", "11", "12", "13", "14", "15" }));
		this.comboDBAddressSource.setPreferredSize(new java.awt.Dimension(80, 25));
		this.jPanel13.add(this.comboDBAddressSource);
		this.jPanel6.add(this.jPanel13);
		this.jPanel1.add(this.jPanel6);
		this.jPanel7.setLayout(new java.awt.FlowLayout(0));
		this.jPanel7.setBorder(new javax.swing.border.TitledBorder("Valid Time"));
		this.jLabel4.setText("Reader:");
		this.jPanel7.add(this.jLabel4);
		// The value is entered in units of 100 ms, as the label added below shows; for example, 30
		// means 3 seconds.
		this.validTime.setMinimumSize(new java.awt.Dimension(40, 20));
		this.validTime.setPreferredSize(new java.awt.Dimension(40, 20));
		this.jPanel7.add(this.validTime);
		this.jLabel5.setText("* 100 ms");
		this.jPanel7.add(this.jLabel5);
		this.jPanel1.add(this.jPanel7);
		getContentPane().add(this.jPanel1, "Center");
		// Orientation 1 is VERTICAL, so the toolbar runs down the dialog's east edge.
		this.jToolBar1.setOrientation(1);
		this.jPanel8.setLayout(new java.awt.BorderLayout());
		this.jPanel3.setLayout(new java.awt.GridLayout(2, 1, 5, 5));
		this.jPanel3.setBorder(new javax.swing.border.TitledBorder(""));
		this.btnOK.setText("OK");
		this.btnOK.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnOKActionPerformed(evt);
			}
		});
		this.jPanel3.add(this.btnOK);
		this.btnCancel.setText("Cancel");
		this.btnCancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnCancelActionPerformed(evt);
			}
		});
		this.jPanel3.add(this.btnCancel);
		// OK and Cancel sit at the bottom of the toolbar, and the E²-Prom buttons at its top.
		this.jPanel8.add(this.jPanel3, "South");
		this.jPanel2.setLayout(new java.awt.GridLayout(3, 1, 5, 5));
		this.jPanel2.setBorder(new javax.swing.border.TitledBorder("E²-Prom"));
		this.btnSend.setText("send");
		this.btnSend.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnSendActionPerformed(evt);
			}
		});
		this.jPanel2.add(this.btnSend);
		this.btnRead.setText("read");
		this.btnRead.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnReadActionPerformed(evt);
			}
		});
		this.jPanel2.add(this.btnRead);
		this.btnDefault.setText("default");
		this.btnDefault.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnDefaultActionPerformed(evt);
			}
		});
		this.jPanel2.add(this.btnDefault);
		this.jPanel8.add(this.jPanel2, "North");
		this.jToolBar1.add(this.jPanel8);
		getContentPane().add(this.jToolBar1, "East");
		// pack sizes the dialog from the preferred sizes set above before the platform chooses its
		// position.
		pack();
		setLocationByPlatform(true);
	}

	/**
	 * Hides the dialog without reverting any edits or reading back from the reader.
	 */
	private void btnCancelActionPerformed(ActionEvent evt) {
		setVisible(false);
	}

	/**
	 * Does the same as Cancel, only hiding the dialog; settings reach the reader only through
	 * send.
	 */
	private void btnOKActionPerformed(ActionEvent evt) {
		setVisible(false);
	}

	/**
	 * Does nothing when the port is not connected, and shows no message in that case.
	 */
	private void btnDefaultActionPerformed(ActionEvent evt) {
		if (fedm.IPort.isConnected()) {
			// The only label is default, so every reader type takes the same path.
			switch (fedm.IInfo.getReaderType()){
				default:
					try {
						// restore the defaults of configuration blocks 11 and 12, then restart the reader
						fedm.ICmd.setCommandPara(" 03 10 01 05 01 06 01 ",(byte)00);
		        	    fedm.ICmd.setCommandPara(" 03 10 01 05 01 00 06 ",(byte)11);
		        	    fedm.ICmd.setCommandPara(" 03 10 01 05 01 07 01 ",true);
		        	    // Each block's parameters are set just before its own sendProtocol call,
		        	    // so the second block number replaces the first only after the first has
		        	    // been sent.
		        	    fedm.ICmd.sendProtocol((byte)0x83);
		        	    fedm.ICmd.setCommandPara(" 03 10 01 05 01 06 01 ",(byte)00);
		        	    fedm.ICmd.setCommandPara(" 03 10 01 05 01 00 06 ",(byte)12);
		        	    fedm.ICmd.setCommandPara(" 03 10 01 05 01 07 01 ",true);
		        	    fedm.ICmd.sendProtocol((byte)0x83);
		        	    fedm.ICmd.sendProtocol((byte)0x63);
					} catch (FeException fe) {
						JOptionPane.showMessageDialog(this, fe.toString(), "Error", JOptionPane.ERROR_MESSAGE);
					}
					// Sits outside the try, so the form is refreshed even when restoring the
					// defaults threw; passing null is harmless because the read handler ignores
					// its event.
					btnReadActionPerformed(null);
					break;
			}
		}
	}

	/**
	 * Loads the complete configuration from the reader; on failure it shows the error and returns,
	 * leaving the controls as they were.
	 */
	private void btnReadActionPerformed(ActionEvent evt) {
		try {
			fedm.ICfg.readCompleteConfiguration(true);
		} catch (FeException e) {
			JOptionPane.showMessageDialog(this, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Runs only after a successful read, so the controls show the freshly loaded values.
		updateProperties();
	}

	private void btnSendActionPerformed(ActionEvent evt) {
		// Writes nothing when the port is not connected, and shows no message in that case.
		if (this.fedm.IPort.isConnected()) {
			try {
        	    // (byte)-128 has the same bit pattern as 0x80, the value updateProperties tests,
        	    // so enabled mode round-trips through send and read.
        	    if (this.chkBRMEnabled.isSelected())
        	      this.fedm.ICfg.setConfigPara("OperatingMode.Mode", (byte)-128, true);
        	    else {
        	      this.fedm.ICfg.setConfigPara("OperatingMode.Mode", (byte)0, true);
        	    }
        	    if (this.chkSerialNumber.isSelected())
        	      this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSelector.UID", true, true);
        	    else {
        	      this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSelector.UID", false, true);
        	    }
        	    if (this.chkDataBlock.isSelected())
        	      this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSelector.Data", true, true);
        	    else {
        	      this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSelector.Data", false, true);
        	    }

        	    if (this.chkTime.isSelected())
        	      this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSelector.Time", true, true);
        	    else {
        	      this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSelector.Time", false, true);
        	    }

        	    // The combos are not editable, so the selected item is always one of the digit
        	    // strings from their lists and parseInt succeeds.
        	    String data = (String)this.comboDBAddress.getSelectedItem();
        	    this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSource.FirstDataBlock", Integer.parseInt(data), true);

        	    data = (String)this.comboDBN.getSelectedItem();
        	    this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSource.NoOfDataBlocks", Integer.parseInt(data), true);

        	    // Source 1 means serial number and 0 means data block, matching the test in
        	    // updateProperties.
        	    if (this.rdoSerialNumber.isSelected())
        	      this.fedm.ICfg.setConfigPara("OperatingMode.Miscellaneous.TransponderIdentification.Source", (byte)1, true);
        	    else {
        	      this.fedm.ICfg.setConfigPara("OperatingMode.Miscellaneous.TransponderIdentification.Source", (byte)0, true);
        	    }

        	    data = (String)this.comboDBAddressSource.getSelectedItem();
        	    this.fedm.ICfg.setConfigPara("OperatingMode.Miscellaneous.TransponderIdentification.DataBlockNo", Integer.parseInt(data), true);

        	    // The text must hold a decimal integer in 100 ms units; for example, "5" is
        	    // written as 5, which is 500 ms.
        	    data = this.validTime.getText();
        	    this.fedm.ICfg.setConfigPara("OperatingMode.BufferedReadMode.Filter.TransponderValidTime", Integer.parseInt(data), true);

        	    // Applied only after every parameter above has been set, so the reader receives
        	    // the whole form in a single apply step.
        	    this.fedm.ICfg.applyConfiguration(true);

        	    // restart the reader so the new configuration takes effect
        	    this.fedm.ICmd.sendProtocol((byte)0x63);
			} catch (FeException fe) {
				// Unlike read and default, a failure here only prints to standard output, and the
				// dialog shows nothing.
				System.out.println(fe.toString());
			}
		}
	}

	/**
	 * Copies the module's configuration values into the controls; the read handler calls it only
	 * after readCompleteConfiguration succeeds, so the values come from the reader.
	 */
	public void updateProperties() {
		byte readerMode = 0;
		byte data = 0;
		readerMode = this.fedm.ICfg.getConfigParaAsByte("OperatingMode.Mode", true);
		// Only mode 0x80 checks the box, and any other value, for example 0, clears it.
		if(readerMode == (byte)0x80) {
			this.chkBRMEnabled.setSelected(true);
		} else {
			this.chkBRMEnabled.setSelected(false);
		}
		this.chkSerialNumber.setSelected(this.fedm.ICfg.getConfigParaAsBoolean("OperatingMode.BufferedReadMode.DataSelector.UID", true));
		this.chkDataBlock.setSelected(this.fedm.ICfg.getConfigParaAsBoolean("OperatingMode.BufferedReadMode.DataSelector.Data", true));
		this.chkTime.setSelected(this.fedm.ICfg.getConfigParaAsBoolean("OperatingMode.BufferedReadMode.DataSelector.Time", true));
		// A non-editable JComboBox ignores setSelectedItem for a value that is not in its list, so
		// an out-of-range reader value leaves the previous selection showing.
		this.comboDBAddress.setSelectedItem(
				Integer.toString(this.fedm.ICfg.getConfigParaAsInteger("OperatingMode.BufferedReadMode.DataSource.FirstDataBlock", true)));
		this.comboDBN.setSelectedItem(
				Integer.toString(this.fedm.ICfg.getConfigParaAsInteger("OperatingMode.BufferedReadMode.DataSource.NoOfDataBlocks", true)));
		data = this.fedm.ICfg.getConfigParaAsByte("OperatingMode.Miscellaneous.TransponderIdentification.Source", true);
		// Only rdoSerialNumber is updated: value 1 selects it, and any other value clears it
		// without selecting rdoDataBlock.
		if(data == 1) {
			this.rdoSerialNumber.setSelected(true);
		} else {
			this.rdoSerialNumber.setSelected(false);
		}
		this.comboDBAddressSource.setSelectedItem(Integer.toString(
				this.fedm.ICfg.getConfigParaAsInteger("OperatingMode.Miscellaneous.TransponderIdentification.DataBlockNo", true)));
		
		// Shown in the same 100 ms units that btnSend writes back, without any conversion.
		int intData = this.fedm.ICfg.getConfigParaAsInteger("OperatingMode.BufferedReadMode.Filter.TransponderValidTime", true);
		this.validTime.setText(Integer.toString(intData));
	}

	/**
	 * Unlike OK and Cancel, which only hide the dialog, closing the window also disposes of it and
	 * releases its native resources.
	 */
	private void closeDialog(WindowEvent evt) {
		setVisible(false);
		dispose();
	}

}
