package ZensaTro;

import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FEDM.Core.ILogListener;
import de.obdeto.FEDM.Core.ReaderModule;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * The 'Connect...' dialog: connects the shared ReaderModule to a reader over TCP or disconnects
 * it. The window that opens it reads the connection state once the dialog closes and registers
 * itself (the ILogListener passed here) for the protocol then.
 */
public class PortConfig extends JDialog {

	private static final long serialVersionUID = 1L;
	private JTextField txtAddress;
	private JSpinner spnPort;
	private JButton btnConnect;
	private JButton btnDisconnect;
	private JButton btnClose;
	/**
	 * The opening window shares this ReaderModule; this dialog only connects and disconnects it.
	 */
	private ReaderModule fedm;

	public PortConfig(java.awt.Frame parent, boolean modal, ReaderModule fedm, ILogListener logListener) {
		super(parent, modal);
		this.fedm = fedm;
		initComponents();
	}

	private void initComponents() {
		this.txtAddress = new JTextField(15);
		// 10001 is the reader's port, as BrmSample.openTCPPort uses it.
		this.spnPort = new JSpinner(new SpinnerNumberModel(10001, 1, 65535, 1));
		// The "#" pattern shows the port without a grouping separator, so 10001 does not appear as
		// "10,001".
		this.spnPort.setEditor(new JSpinner.NumberEditor(this.spnPort, "#"));
		this.btnConnect = new JButton("Connect");
		this.btnDisconnect = new JButton("Disconnect");
		this.btnClose = new JButton("Close");

		setTitle("Connect...");
		JPanel fields = new JPanel(new java.awt.GridLayout(2, 2, 5, 5));
		fields.setBorder(new javax.swing.border.TitledBorder("TCP/IP"));
		fields.add(new JLabel("Address"));
		fields.add(this.txtAddress);
		fields.add(new JLabel("Port"));
		fields.add(this.spnPort);
		getContentPane().add(fields, "Center");

		JPanel buttons = new JPanel();
		buttons.add(this.btnConnect);
		buttons.add(this.btnDisconnect);
		buttons.add(this.btnClose);
		getContentPane().add(buttons, "South");

		this.btnConnect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnConnectActionPerformed(evt);
			}
		});
		this.btnDisconnect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnDisconnectActionPerformed(evt);
			}
		});
		this.btnClose.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Close only hides the dialog, so the same object can be shown again; close()
				// disposes it.
				setVisible(false);
			}
		});
		pack();
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Connects and closes the dialog; an error is shown and the dialog stays open.
	 */
	private void btnConnectActionPerformed(ActionEvent evt) {
		try {
			// An open connection is dropped first, so Connect also moves the module to another
			// address.
			if (this.fedm.IPort.isConnected()) {
				this.fedm.IPort.disConnect();
			}
			// The address is trimmed; an empty one ends in an FeException here, and the dialog
			// stays open.
			this.fedm.IPort.connectTCP(this.txtAddress.getText().trim(), (Integer)this.spnPort.getValue());
		} catch (FeException fe) {
			// If the disconnect above fails, connectTCP is never tried.
			JOptionPane.showMessageDialog(this, fe.toString(), "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		setVisible(false);
	}

	private void btnDisconnectActionPerformed(ActionEvent evt) {
		disconnect();
		// The dialog hides even when disconnecting failed; the error has already been shown.
		setVisible(false);
	}

	private void disconnect() {
		// Does nothing when not connected; a failing disConnect only shows its message.
		if (this.fedm.IPort.isConnected()) {
			try {
				this.fedm.IPort.disConnect();
			} catch (FeException fe) {
				JOptionPane.showMessageDialog(this, fe.toString(), "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Called on exit: releases the connection and the dialog.
	 */
	public void close() {
		disconnect();
		dispose();
	}

}
