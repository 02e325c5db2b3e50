/*
 * End-to-end tests that start BrmSample through its main, drive its Swing window by clicking
 * buttons found by their text, and feed tag reads by appending lines to a field file that is new
 * for each test. One HttpsServer, started once for the class, appends what it receives to records,
 * which the tests read back. Most checks poll with waitFor rather than sleep, except where a test
 * must show that nothing more arrives. After each test every frame's reader is stopped and all
 * windows are disposed, so window() later finds only the next test's windows.
 */
package ZensaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpsServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.ReaderStandIn;
import stubs.WebServer;

/**
 * BrmSample as its main builds it, on the reader stand-in (a new field file for each test) and
 * the web server stand-in, which knows KNOWN_1 and KNOWN_2.
 */
public class BrmSampleTest {

	private static final String KNOWN_1 = "E20000172211010118905459";
	private static final String KNOWN_2 = "E20000172211010118905460";
	private static HttpsServer server;
	private static Path records;

	@BeforeClass
	public static void startServer() throws Exception {
		Path dir = Files.createTempDirectory("brmsample");
		// Only these two serial numbers are written to the products file; any other read is
		// expected to come back as an error in the protocol.
		Path products = Files.write(dir.resolve("products.txt"), Arrays.asList(KNOWN_1, KNOWN_2));
		records = dir.resolve("records.txt");
		// Port 0 lets the system pick a free port, which args() reads back from
		// server.getAddress(); javax.net.ssl.trustStore must be set, since Paths.get(null) throws
		// NullPointerException.
		server = WebServer.start(0, Paths.get(System.getProperty("javax.net.ssl.trustStore")), products, records);
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Before
	public void newField() throws Exception {
		// Each test gets an empty field file, so reads appended by an earlier test cannot show up;
		// field() appends to whatever file this property names.
		System.setProperty(ReaderStandIn.FIELD_PROPERTY, Files.createTempFile("field", ".txt").toString());
	}

	@After
	public void closeWindows() throws Exception {
		for (Frame f : Frame.getFrames()) {
			// button() returns null for a frame without that button, so only windows that have one
			// are stopped.
			AbstractButton stop = button(f, "Stop Reader");
			if (stop != null) {
				click(stop);
			}
		}
		// Disposal runs on the EDT and must come after the stop clicks so the reader is halted
		// before its window goes.
		onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}

	@Test
	public void startOpensTheWindowConnectedWithAnEmptyBuffer() throws Exception {
		field("E2000000000000000000AA01");	// in the field before start-up: 0x33 drops it
		JFrame w = start("127.0.0.1");
		for (String b : new String[] { "Start Reader", "Reset Reader", "Setup BRM...", "Exit" }) {
			assertTrue(b, button(w, b).isEnabled());
		}
		click(button(w, "Start Reader"));
		field("E2000000000000000000AA02");
		waitFor(() -> table(w).getRowCount() == 1);
		// Column 2 holds the serial number, column 4 the date as LocalDate.toString gives it
		// (yyyy-MM-dd).
		assertEquals("E2000000000000000000AA02", table(w).getValueAt(0, 2));
		assertEquals(LocalDate.now().toString(), table(w).getValueAt(0, 4));
	}

	@Test
	public void startRefusesOtherArgumentCountsAndShowsAnAddressThatDoesNotResolve() throws Exception {
		// Four arguments instead of the five that args() builds; no frame may appear, which holds
		// only because closeWindows has disposed the previous test's frames.
		BrmSample.main(new String[] { "127.0.0.1", "7", "localhost:1", "demo" });
		assertNull(window(JFrame.class, w -> true));

		// main runs on its own thread so this thread stays free to dismiss the error dialog that
		// the unresolvable address brings up.
		new Thread(() -> BrmSample.main(args("no-such-reader.invalid"))).start();
		JDialog error = waitFor(() -> window(JDialog.class, d -> "Error".equals(d.getTitle())));
		onEdt(error::dispose);
		waitFor(() -> window(JFrame.class, f -> "RFID Reader".equals(f.getTitle())));
	}

	@Test
	public void connectDialogDisconnectsAndConnects() throws Exception {
		JFrame w = start("127.0.0.1");
		PortConfig dialog = openConnectDialog(w);
		clickLater(button(dialog, "Disconnect"));
		waitFor(() -> !button(w, "Start Reader").isEnabled());
		assertFalse(button(w, "Setup BRM...").isEnabled());
		assertFalse(button(w, "Reset Reader").isEnabled());

		// The returned dialog is ignored and the first one reused, so the test relies on the
		// window showing the same PortConfig instance again.
		openConnectDialog(w);
		// The address field is still empty, so connectTCP fails, the error is shown and the dialog
		// must stay open.
		clickLater(button(dialog, "Connect"));	// no address
		JDialog error = waitFor(() -> window(JDialog.class, d -> "Error".equals(d.getTitle())));
		onEdt(error::dispose);
		assertTrue(dialog.isShowing());
		// The first JTextField in component order is the address field; the port spinner's editor
		// field also matches the type but comes later.
		onEdt(() -> find(dialog, JTextField.class, f -> true).setText("127.0.0.1"));
		clickLater(button(dialog, "Connect"));
		waitFor(() -> button(w, "Start Reader").isEnabled());
		assertTrue(button(w, "Setup BRM...").isEnabled());
		assertFalse(dialog.isShowing());
		click(button(w, "Reset Reader"));	// 0x33, sent and answered
		// (?s) lets .* cross the line break; the first two hex bytes of each line are not checked,
		// only that a 33 command line is followed by a 33 00 answer line.
		waitFor(() -> protocol(w).matches("(?s)[0-9A-F]{2} [0-9A-F]{2} 33 .*\n[0-9A-F]{2} [0-9A-F]{2} 33 00 .*"));
	}

	@Test
	public void setupSendKeepsAChangedSettingAndDefaultRestoresIt() throws Exception {
		JFrame w = start("127.0.0.1");
		clickLater(button(w, "Setup BRM..."));
		BrmSetup setup = waitFor(() -> window(BrmSetup.class, s -> true));
		JCheckBox time = find(setup, JCheckBox.class, c -> c.getText().equals("Time"));
		assertTrue(time.isSelected());
		assertTrue(find(setup, JRadioButton.class, b -> b.getText().equals("Serial No.")).isSelected());
		onEdt(() -> time.setSelected(false));
		click(button(setup, "send"));
		onEdt(() -> time.setSelected(true));
		// Reading back from the reader after setting the box again proves that the unchecked state
		// was stored by send, not kept by the dialog.
		click(button(setup, "read"));
		assertFalse(time.isSelected());

		click(button(setup, "OK"));
		click(button(w, "Start Reader"));
		field("E2000000000000000000BB01 db=11223344");
		waitFor(() -> table(w).getRowCount() == 1);
		assertEquals("E2000000000000000000BB01", table(w).getValueAt(0, 2));	// ID source: serial number
		// Columns 4 and 5 stay null once Time is off, while the serial number still fills column
		// 2.
		assertNull(table(w).getValueAt(0, 4));	// no date
		assertNull(table(w).getValueAt(0, 5));	// no time

		click(button(w, "Stop Reader"));
		clickLater(button(w, "Setup BRM..."));
		// The same BrmSetup instance is shown again, so the earlier time reference is still valid.
		waitFor(setup::isShowing);
		click(button(setup, "default"));
		assertTrue(time.isSelected());
	}

	@Test
	public void readsBecomeRowsAndPostsWithTheServersAnswer() throws Exception {
		JFrame w = start("127.0.0.1");
		click(button(w, "Start Reader"));
		field(KNOWN_1, KNOWN_2);
		waitFor(() -> protocol(w).contains("SUCCESS EPC : " + KNOWN_1) && protocol(w).contains("SUCCESS EPC : " + KNOWN_2));
		assertEquals(2, table(w).getRowCount());
		// Two record lines, one per known serial number, each carrying the 7, the reader address
		// and the demo argument.
		assertEquals(2, Files.readAllLines(records).stream().filter(l -> l.contains("id=7 ip=127.0.0.1 epc=E2") && l.endsWith("d=demo")).count());

		field("E2000000000000000000CC01");
		waitFor(() -> protocol(w).contains("ERROR   EPC : E2000000000000000000CC01 DETAILS : NEW PRODUCT"));

		click(button(w, "Stop Reader"));
		Thread.sleep(600);	// the read thread's last round
		field("E2000000000000000000CC02");
		Thread.sleep(1500);
		// The three rows are the two known reads and CC01; CC02, written after the last round,
		// must not add a row.
		assertEquals(3, table(w).getRowCount());
	}

	@Test
	public void resetDropsTheReadsPendingInTheReader() throws Exception {
		JFrame w = start("127.0.0.1");
		field("E2000000000000000000DD01");
		click(button(w, "Reset Reader"));
		click(button(w, "Start Reader"));
		field("E2000000000000000000DD02");
		waitFor(() -> table(w).getRowCount() == 1);
		assertEquals("E2000000000000000000DD02", table(w).getValueAt(0, 2));
	}

	@Test
	public void aBatchGivesARowPerReadWithItsTypeSerialNumberAntennaAndRssi() throws Exception {
		JFrame w = start("127.0.0.1");
		click(button(w, "Start Reader"));
		// an all-zero serial number (no row), an ISO 15693 read on antenna 2, an EPC read on antenna 4
		field("000000000000000000000000 ant=1 rssi=40", "E007000012345678 type=03 ant=2 rssi=48", "E2000000000000000000EE01 ant=4 rssi=55");
		// After two rows appear, the extra second and the recount check that no late third row
		// arrives.
		waitFor(() -> table(w).getRowCount() == 2);
		Thread.sleep(1000);
		JTable t = table(w);
		assertEquals(2, t.getRowCount());
		// Row numbers count rows, not reads: the all-zero read takes no number, so the ISO 15693
		// read is 1.
		assertEquals(Arrays.asList("1", "0x103", "E007000012345678", "0x2"),
				Arrays.asList(t.getValueAt(0, 0), t.getValueAt(0, 1), t.getValueAt(0, 2), t.getValueAt(0, 6)));
		assertEquals(Arrays.asList("2", "0x84", "E2000000000000000000EE01", "0x4"),
				Arrays.asList(t.getValueAt(1, 0), t.getValueAt(1, 1), t.getValueAt(1, 2), t.getValueAt(1, 6)));
		// The RSSI columns run from 7 for antenna 1 to 10 for antenna 4, so antenna 2 fills column
		// 8 and antenna 4 column 10.
		assertEquals(Arrays.asList(null, "-48dBm", null, null),
				Arrays.asList(t.getValueAt(0, 7), t.getValueAt(0, 8), t.getValueAt(0, 9), t.getValueAt(0, 10)));
		assertEquals(Arrays.asList(null, null, null, "-55dBm"),
				Arrays.asList(t.getValueAt(1, 7), t.getValueAt(1, 8), t.getValueAt(1, 9), t.getValueAt(1, 10)));
		// records exists only after a first post, so the guard avoids NoSuchFileException when
		// this test runs first.
		assertFalse(Files.exists(records) && Files.readString(records).contains("epc=000000000000000000000000"));
	}

	// ---------------------------------------------------------------- helpers

	private static String[] args(String address) {
		// The third argument points at this class's server by its chosen port.
		return new String[] { address, "7", "localhost:" + server.getAddress().getPort(), "demo", "secret" };
	}

	/** Runs the start command's main and returns its window. */
	private static JFrame start(String address) throws Exception {
		BrmSample.main(args(address));
		JFrame w = waitFor(() -> window(JFrame.class, f -> "RFID Reader".equals(f.getTitle())));
		// The frame can show before its table is added, so the table is awaited separately.
		waitFor(() -> table(w) != null);
		return w;
	}

	private static PortConfig openConnectDialog(JFrame w) throws Exception {
		clickLater(button(w, "Connect..."));
		return waitFor(() -> window(PortConfig.class, d -> true));
	}

	/** Appends tag reads to the reader's field file. */
	private static void field(String... lines) throws Exception {
		// Lines are joined and end with a newline; CREATE makes the file if it is missing, APPEND
		// keeps earlier reads.
		Files.writeString(Paths.get(System.getProperty(ReaderStandIn.FIELD_PROPERTY)), String.join("\n", lines) + "\n", StandardOpenOption.CREATE,
				StandardOpenOption.APPEND);
	}

	private static JTable table(Container w) {
		// The data table is told apart from any other JTable by its model type.
		return find(w, JTable.class, t -> t.getModel() instanceof DynamicSizeTableModel);
	}

	private static String protocol(Container w) {
		return find(w, JTextArea.class, a -> true).getText();
	}

	private static AbstractButton button(Container c, String text) {
		// Matches the exact button text and returns null if no button has it.
		return find(c, AbstractButton.class, b -> text.equals(b.getText()));
	}

	/** A click that returns once handled; clickLater for one that opens a modal dialog. */
	private static void click(AbstractButton b) throws Exception {
		// invokeAndWait returns only after the click handler has run; a handler that opens a modal
		// dialog would block it.
		onEdt(b::doClick);
	}

	private static void clickLater(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	private static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	private static <T extends Window> T window(Class<T> type, Predicate<T> p) {
		for (Window w : Window.getWindows()) {
			// Only showing windows count, so hidden or disposed dialogs that still exist are
			// skipped.
			if (type.isInstance(w) && w.isShowing() && p.test(type.cast(w))) {
				return type.cast(w);
			}
		}
		return null;
	}

	/**
	 * Depth-first in component order: a matching container is returned before its children, and
	 * the first match anywhere wins.
	 */
	private static <T extends Component> T find(Container c, Class<T> type, Predicate<T> p) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k) && p.test(type.cast(k))) {
				return type.cast(k);
			}
			if (k instanceof Container) {
				T t = find((Container) k, type, p);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Polls for up to 15 s until the probe gives something other than null or false. */
	private static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
		// 150 rounds of 100 ms.
		for (int i = 0; i < 150; i++) {
			T t = probe.get();
			// Boolean.FALSE.equals lets the same loop wait for conditions and for objects that
			// appear.
			if (t != null && !Boolean.FALSE.equals(t)) {
				return t;
			}
			Thread.sleep(100);
		}
		fail("timed out");
		// fail throws, so this return is never reached; it only satisfies the compiler.
		return null;
	}
}
