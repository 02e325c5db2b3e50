/*
 * Each test builds an unconnected ReaderModule over an empty field file, and most then connect to
 * localhost port 10001. Tests that inspect traffic call connect, which also registers a listener
 * that stores every protocol as a string. Appending lines to the field file plays reads. Outcomes
 * come back two ways: reader status as an int, where 0 is success, or driver errors as the code of
 * a thrown FeException.
 */
package de.obdeto.FEDM.Core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.obdeto.FEDM.Core.Utility.OutputSetting;
import de.obdeto.FeIscListener;
import de.obdeto.FeIscProtocol;
import de.obdeto.FedmIscReader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Ports, reader info, configuration, commands, reader control, the BRM table and the protocol log
 * through ReaderModule, on the reader and driver stand-in of stubs/.
 */
public class ReaderModuleTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File field;
	private ReaderModule m;
	/**
	 * Filled in send-then-receive order for each command; tests clear it so that they count only
	 * what follows.
	 */
	private final List<String> log = new ArrayList<String>();

	@Before
	public void setUp() throws Exception
	{
		field = tmp.newFile("field.txt");
		System.setProperty("reader.field", field.getPath());
		// Left unconnected: notConnectedGivesMinus138 and connectErrors depend on no connection
		// existing yet.
		m = new ReaderModule();
	}

	@After
	public void tearDown()
	{
		m.destroy();
	}

	private void connect() throws Exception
	{
		m.IPort.connectTCP("localhost", 10001);
		// Each frame arrives as hex bytes separated by blanks, which is why tests search for byte
		// runs framed by spaces.
		m.ILog.addProtocolEventListener((handle, protocol) -> log.add(protocol), ILogGroup.EventID.TRANSCEIVE_AS_STRING);
	}

	private void read(String... lines) throws Exception
	{
		Files.write(field.toPath(), Arrays.asList(lines), StandardOpenOption.APPEND);
	}

	@Test
	public void portsConnectAndDisconnect() throws Exception
	{
		m.IPort.connectTCP("localhost", 10001);
		assertTrue(m.IPort.isConnected());
		assertEquals(IPortGroup.TcpState.ESTABLISHED, m.IPort.getTcpConnectionState());
		m.IPort.setPortPara("Timeout", "5000");
		// Port parameters go in and come out as strings, so "5000" is compared as text.
		assertEquals("5000", m.IPort.getPortPara("Timeout"));
		m.IPort.disConnect();
		assertFalse(m.IPort.isConnected());
	}

	@Test
	public void readerInfoOfTheReader() throws Exception
	{
		m.IPort.connectTCP("localhost", 10001);
		IInfoGroup.ReaderInfo info = m.IInfo.readReaderInfo();
		assertEquals(91, info.getReaderType());
		assertEquals(91, m.IInfo.getReaderType());
		assertEquals("ID ISC.LRU1002", m.IInfo.getReaderName());
		assertTrue(m.IInfo.getReaderInfo().isUhfReader());
	}

	@Test
	public void configurationValueSetAppliedAndReadBack() throws Exception
	{
		String time = "OperatingMode.BufferedReadMode.DataSelector.Time";
		String first = "OperatingMode.BufferedReadMode.DataSource.FirstDataBlock";
		m.IPort.connectTCP("localhost", 10001);
		m.ICfg.readCompleteConfiguration(true);
		// A fresh read has Time set, so the false set below is a visible change.
		assertTrue(m.ICfg.getConfigParaAsBoolean(time, true));
		m.ICfg.setConfigPara(time, false, true);
		m.ICfg.setConfigPara(first, 5, true);
		m.ICfg.applyConfiguration(true);
		m.ICfg.setConfigPara(first, 7, true);	// not applied: the next read brings the reader's value
		m.ICfg.readCompleteConfiguration(true);
		assertFalse(m.ICfg.getConfigParaAsBoolean(time, true));
		// 5, not 7: readCompleteConfiguration replaced the unapplied local 7 with the 5 that
		// applyConfiguration had sent.
		assertEquals(5, m.ICfg.getConfigParaAsInteger(first, true));
	}

	@Test
	public void commandStatusAndTexts() throws Exception
	{
		m.IPort.connectTCP("localhost", 10001);
		assertEquals(0, m.rfReset());
		// 0x80 is returned as a status, not thrown; getLastStatus keeps it while getLastError
		// stays 0, and getStatusText maps it to its text.
		assertEquals(0x80, m.ICmd.sendProtocol((byte)0x55));
		assertEquals(0x80, m.getLastStatus());
		assertEquals(0, m.getLastError());
		assertEquals("Unknown Command", m.getStatusText(0x80));
	}

	@Test
	public void readerControl() throws Exception
	{
		connect();
		assertEquals(0, m.rfOff());
		assertEquals(0, m.rfOn(1, false));
		assertEquals(0, m.getInput());
		read("3000E2001122334455667788 in=03");
		assertEquals(3, m.getInput());	// the input state of the read
		assertEquals(0, m.reboot());
		// The second-to-last entry is the sent reboot frame, because the last one is the reader's
		// reply.
		assertTrue(log.get(log.size() - 2).contains(" 64 00 "));	// system reset, mode 0
	}

	@Test
	public void brmTableGetsTheNewReadsOfTheField() throws Exception
	{
		read("300833B2DDD9014000000001");	// there before start-up: dropped by 0x33
		m.IPort.connectTCP("localhost", 10001);
		m.IBrmTable.setSize(256);
		m.ICmd.sendProtocol((byte)0x33);
		read("300833B2DDD9014000000002", "300833B2DDD9014000000003");
		assertEquals(0, m.IBrmTable.readBuffer(255));
		// Two items, the two lines appended after 0x33, in append order, so index 1 is the read
		// ending in 03.
		assertEquals(2, m.IBrmTable.getLength());
		assertEquals("300833B2DDD9014000000003", m.IBrmTable.getItemByIndex(1).sectorIDD.getIDD());
		assertEquals(2, m.IBrmTable.getBufferInfo().tableLength);
		m.IBrmTable.clearBuffer();
		assertEquals(0, m.IBrmTable.getBufferInfo().tableLength);
		assertEquals(0x92, m.IBrmTable.readBuffer(255));	// nothing new
		// After the 0x92 result the table is empty rather than still holding the former two items.
		assertEquals(0, m.IBrmTable.getLength());
	}

	@Test
	public void protocolLogGetsEachProtocolSentAndReceived() throws Exception
	{
		connect();
		m.rfReset();
		assertEquals(2, log.size());
		// Exactly two entries for one command, the sent frame and then the reply; the reply is one
		// byte longer, adding 00 after 69, the 0 that rfReset returns.
		assertTrue(log.get(0).startsWith("05 00 69 "));
		assertTrue(log.get(1).startsWith("06 00 69 00 "));
	}

	@Test
	public void notConnectedGivesMinus138() throws Exception
	{
		// fail throws AssertionError, which the FeException catch does not take, so a call that
		// returns normally still ends the test, with n naming the call.
		for (int n = 0; n < 4; n++) {
			try {
				switch (n) {
					case 0: m.reboot(); break;
					case 1: m.getInput(); break;
					case 2: m.IBrmTable.readBuffer(1); break;
					case 3: m.ICmd.sendProtocol((byte)0x69); break;
				}
				fail("call " + n + " while not connected");
			} catch (FeException e) {
				assertEquals(-138, e.getErrorCode());
			}
		}
	}

	@Test
	public void connectErrors() throws Exception
	{
		try {
			m.IPort.connectUSB(1);
			fail("no USB reader here");
		} catch (FeException e) {
			// Both a missing USB device and a TCP port without a reader give -120; only the empty
			// address gives -106.
			assertEquals(-120, e.getErrorCode());
		}
		try {
			m.IPort.connectTCP("", 10001);
			fail("empty address");
		} catch (FeException e) {
			assertEquals(-106, e.getErrorCode());
		}
		try {
			m.IPort.connectTCP("localhost", 1);
			fail("not the reader's port");
		} catch (FeException e) {
			assertEquals(-120, e.getErrorCode());
		}
		// None of the three failed attempts leaves the module connected.
		assertFalse(m.IPort.isConnected());
	}

	@Test
	public void setOutputSendsTheDataBlockOfUpToEightOutputs() throws Exception
	{
		connect();
		HashMap<Integer, OutputSetting> outputs = new HashMap<Integer, OutputSetting>();
		// The two settings differ in every argument, so each shows up in its own bytes of the
		// frame.
		outputs.put(0, new OutputSetting(1, 1, 1, 0, 1000));
		outputs.put(1, new OutputSetting(1, 2, 2, 1, 50));
		assertEquals(0, m.setOutput(outputs));
		// Durations appear as two big-endian bytes: 1000 as 03 E8 and 50 as 00 32.
		assertTrue(log.get(0).contains(" 72 01 02 21 01 03 E8 41 06 00 32 "));
		// Keys 2 to 8 add seven outputs to the two already set, nine in all, one over the limit.
		for (int i = 2; i < 9; i++)
			outputs.put(i, new OutputSetting(1, 1, 1, 0, 10));
		log.clear();
		try {
			m.setOutput(outputs);
			fail("nine outputs");
		} catch (FeException e) {
			assertEquals(-106, e.getErrorCode());
		}
		// The limit is checked before anything is sent, so the cleared log stays empty.
		assertTrue(log.isEmpty());
	}

	@Test
	public void systemClockSetAndReadBack() throws Exception
	{
		m.IPort.connectTCP("localhost", 10001);
		m.IInfo.readReaderInfo();
		Calendar set = Calendar.getInstance();
		// Seconds are set but not compared below; only the fields down to the minute must survive
		// the round trip.
		set.set(2030, Calendar.MAY, 15, 8, 30, 20);
		assertEquals(0, m.setSystemClock(set));
		Calendar got = m.getSystemClock();
		assertEquals(2030, got.get(Calendar.YEAR));
		assertEquals(Calendar.MAY, got.get(Calendar.MONTH));
		assertEquals(15, got.get(Calendar.DAY_OF_MONTH));
		assertEquals(8, got.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, got.get(Calendar.MINUTE));
	}

	@Test
	public void brmItemSectorsHoldWhatTheSettingsSelect() throws Exception
	{
		m.IPort.connectTCP("localhost", 10001);
		m.IBrmTable.setSize(16);
		m.ICfg.readCompleteConfiguration(true);
		// Data selected, first block 1, two blocks: of the line's four four-byte blocks below,
		// blocks 1 and 2 end up in rxDB.
		m.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSelector.Data", true, true);
		m.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSource.FirstDataBlock", 1, true);
		m.ICfg.setConfigPara("OperatingMode.BufferedReadMode.DataSource.NoOfDataBlocks", 2, true);
		m.ICfg.applyConfiguration(true);
		m.ICmd.sendProtocol((byte)0x33);
		read("3000E2001122334455667788 type=84 ant=2 rssi=-60 db=00000000111111112222222233333333");
		m.IBrmTable.readBuffer(1);
		IBrmTableGroup.BrmTableItem item = m.IBrmTable.getItemByIndex(0);
		assertEquals("3000E2001122334455667788", item.sectorIDD.getIDD());
		// 0x84 is 132, outside the byte range, so the expected value needs the cast, which makes
		// it -124.
		assertEquals((byte)0x84, item.sectorIDD.trType);
		assertArrayEquals(new byte[] { 0x11, 0x11, 0x11, 0x11, 0x22, 0x22, 0x22, 0x22 }, item.sectorDB.rxDB);
		assertTrue(item.sectorTime.isTimerValid && item.sectorTime.isDateValid);
		assertEquals(2, item.sectorAnt.antNo);
		// getRSSI is looked up by antenna number, so the line's -60 is found under 2.
		assertEquals(-60, item.sectorRssi.getRSSI().get(2).RSSI);
	}

	@Test
	public void protocolFramesBuiltAndSplit() throws Exception
	{
		m.IPort.connectTCP("localhost", 10001);
		FedmIscReader reader = m.getReaderImpl();
		final byte[][] frames = new byte[2][];
		// The byte-array callbacks keep the raw frames of the latest send and receive; the string
		// callbacks do nothing.
		FeIscListener listener = new FeIscListener() {
			public void onSendProtocol(FedmIscReader r, String s) { }
			public void onReceiveProtocol(FedmIscReader r, String s) { }
			public void onSendProtocol(FedmIscReader r, byte[] prt) { frames[0] = prt; }
			public void onReceiveProtocol(FedmIscReader r, byte[] prt) { frames[1] = prt; }
		};
		reader.addEventListener(listener, FeIscListener.SEND_PRT_EVENT);
		reader.addEventListener(listener, FeIscListener.RECEIVE_PRT_EVENT);
		m.ICmd.sendProtocol((byte)0x55);
		FeIscProtocol p = new FeIscProtocol();
		p.protocolFrame = IPortGroup.PROTOCOL_FRAME_STANDARD;
		p.cmdByte = 0x55;
		// Rebuilding a standard frame for 0x55 must give, byte for byte, what the reader sent.
		assertArrayEquals(frames[0], reader.buildSendProtocol(p));
		p.recProtocol = frames[1];
		// Splitting the unchanged reply gives 0x80, the status sendProtocol returned for 0x55 in
		// commandStatusAndTexts.
		assertEquals(0x80, reader.splitRecProtocol(p));
		p.recProtocol = Arrays.copyOf(frames[1], frames[1].length + 1);
		// One extra zero byte at the end makes the split fail with -4030.
		assertEquals(-4030, reader.splitRecProtocol(p));
		p.recProtocol = frames[1].clone();
		// Flipping the lowest bit of the last byte gives -4031 instead; the clone leaves frames[1]
		// unchanged.
		p.recProtocol[p.recProtocol.length - 1] ^= 0x01;
		assertEquals(-4031, reader.splitRecProtocol(p));
	}
}
