/*
 * Drives a connected ReaderModule through tag work, starting each test from a field file that
 * holds three tags and taking handlers from an inventory. Lines appended during a test become
 * further tags, and pointing the reader.field property at another file removes them all. Results
 * are compared as status values, where 0 means success.
 */
package de.obdeto.FEDM.Core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.obdeto.FEDM.Core.TagHandler.TH_Base;
import de.obdeto.FEDM.Core.TagHandler.TH_EPC_Class1_Gen2;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_SLI;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_STM_ST25DVxxK;
import de.obdeto.FEDM.Core.TagHandler.TH_Result;
import de.obdeto.FEDM.Core.Utility.UsbManager;
import de.obdeto.FedmCprApdu;
import de.obdeto.FedmIscReader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Host-mode inventory, tag memory, async tasks and the USB scan through ReaderModule, on the reader
 * and driver stand-in of stubs/.
 */
public class ReaderModuleTagTest
{
	/**
	 * IDD strings written as the first word of each field line; the inventory map is keyed by
	 * exactly these strings.
	 */
	static final String EPC = "3000E2001122334455667788", SLI = "E004010012345678", ST25DV = "E002240011223344";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File field;
	private ReaderModule m;

	@Before
	public void setUp() throws Exception
	{
		field = tmp.newFile("field.txt");
		System.setProperty("reader.field", field.getPath());
		// The EPC tag has no attributes, the second tag has type=03 and eight data bytes 01 to 08,
		// and the third has type=03 and no data.
		read(EPC, SLI + " type=03 db=0102030405060708", ST25DV + " type=03");
		m = new ReaderModule();
		m.IPort.connectTCP("localhost", 10001);
		// Sized to 16 entries before any inventory; with three tags the table then holds 3.
		m.IHmTable.setSize(16);
	}

	@After
	public void tearDown()
	{
		m.destroy();
	}

	private void read(String... lines) throws Exception
	{
		// APPEND keeps setUp's lines, so a test adds tags rather than replacing the field; the
		// file must already exist, which newFile ensures.
		Files.write(field.toPath(), Arrays.asList(lines), StandardOpenOption.APPEND);
	}

	@Test
	public void inventoryWrapsEachTagOfTheFieldInItsClass() throws Exception
	{
		HashMap<String, TH_Base> tags = m.ITag.inventory(true, (byte)0, (byte)1);
		assertEquals(new HashSet<String>(Arrays.asList(EPC, SLI, ST25DV)), tags.keySet());
		assertTrue(tags.get(EPC) instanceof TH_EPC_Class1_Gen2);
		assertTrue(tags.get(SLI) instanceof TH_ISO15693_NXP_ICODE_SLI);
		assertTrue(tags.get(ST25DV) instanceof TH_ISO15693_STM_ST25DVxxK);
		assertEquals(3, m.IHmTable.getLength());
	}

	@Test
	public void selectedTagIsFound() throws Exception
	{
		HashMap<String, TH_Base> tags = m.ITag.inventory(true, (byte)0, (byte)1);
		// select returns the handler it selected; afterwards the table's selected index is the row
		// holding that IDD.
		assertEquals(SLI, m.ITag.select(tags.get(SLI), 0).getIDD());
		assertEquals(SLI, m.ITag.getSelectedTagHandler().getIDD());
		assertEquals(m.IHmTable.getIndexByIDD(SLI), m.IHmTable.getSelectedIndex());
	}

	@Test
	public void blocksWrittenAreReadBack() throws Exception
	{
		TH_Base tag = m.ITag.inventory(true, (byte)0, (byte)1).get(SLI);
		TH_Result result = new TH_Result();
		assertEquals(0, tag.readMultipleBlocks(0, 2, result));
		// Two blocks from block 0 give all eight data bytes, so each block holds four: 01 02 03
		// 04, then 05 06 07 08.
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }, result.data);	// the line's data blocks
		byte[] data = new byte[8];
		// The bytes A0 to A7 differ from every setUp byte, so a matching read-back cannot come
		// from old data.
		for (int i = 0; i < data.length; i++)
			data[i] = (byte)(0xA0 + i);
		assertEquals(0, tag.writeMultipleBlocks(1, 4, 2, data));	// two blocks of four bytes
		assertEquals(0, tag.readMultipleBlocks(1, 2, result));
		assertArrayEquals(data, result.data);
	}

	@Test
	public void iso15693RequestsSentRawReachTheTag() throws Exception
	{
		TH_ISO15693 tag = (TH_ISO15693)m.ITag.inventory(true, (byte)0, (byte)1).get(SLI);
		byte[] data = { 0x55, 0x66, 0x77, (byte)0x88, 1, 2, 3, 4 };
		assertEquals(0, tag.writeMultipleBlocksEx(4, 2, 4, data));
		TH_Result result = new TH_Result();
		assertEquals(0, tag.readMultipleBlocksEx(4, 2, result));
		// Two blocks read from block 4 yield all eight written bytes, which again fits four-byte
		// blocks.
		assertArrayEquals(data, result.data);
		TH_ISO15693.SystemInfo info = tag.new SystemInfo();
		assertEquals(0, tag.getSystemInformation(info));
		assertEquals(SLI, info.idd);
		assertEquals(3, info.blockSize);	// as the tag gives them: each less one
		// 15 stands for 16 blocks, and blockSize 3 stands for four bytes each, so 64 bytes in all.
		assertEquals(15, info.blockCount);
	}

	@Test
	public void systemInformationOfA256BlockTagGivesItsBlockCount() throws Exception
	{
		String big = "E004010087654321";
		read(big + " type=03 db=" + "00".repeat(1024));	// 256 blocks of four bytes
		TH_ISO15693 tag = (TH_ISO15693)m.ITag.inventory(true, (byte)0, (byte)1).get(big);
		TH_ISO15693.SystemInfo info = tag.new SystemInfo();
		assertEquals(0, tag.getSystemInformation(info));
		assertEquals(255, info.blockCount);	// each less one, as the tag gives it
	}

	@Test
	public void lockedBlockRefusesAWriteWithTheTagsError() throws Exception
	{
		TH_ISO15693 tag = (TH_ISO15693)m.ITag.inventory(true, (byte)0, (byte)1).get(ST25DV);
		// The lock returns 0; only the write to the same block that follows returns 0x95.
		assertEquals(0, tag.lockMultipleBlocks(15, 1));
		assertEquals(0x95, tag.writeMultipleBlocks(15, 4, 1, new byte[4]));
		TH_Result result = new TH_Result();
		assertEquals(0, tag.getMultipleBlockSecurityStatusEx(15, 1, result));
		// One status byte per block asked for; 1 marks block 15 as locked.
		assertArrayEquals(new byte[] { 1 }, result.securityStatus);
		// The second lock gives the same 0x95, and the tag's own code has to be fetched separately
		// afterwards.
		assertEquals(0x95, tag.lockMultipleBlocks(15, 1));
		assertEquals(0x11, tag.getLastISOErrorCode());	// already locked
	}

	@Test
	public void quietTagMissesTheInventoriesUntilResetToReady() throws Exception
	{
		TH_ISO15693 tag = (TH_ISO15693)m.ITag.inventory(true, (byte)0, (byte)1).get(SLI);
		assertEquals(0, tag.stayQuiet());
		// A quiet tag is left out of the map, yet the handler kept from the first inventory still
		// reaches it for resetToReady.
		assertFalse(m.ITag.inventory(true, (byte)0, (byte)1).containsKey(SLI));
		assertEquals(0, tag.resetToReady());
		assertTrue(m.ITag.inventory(true, (byte)0, (byte)1).containsKey(SLI));
	}

	@Test
	public void tagNotInTheFieldGetsNoTransponder() throws Exception
	{
		TH_Base tag = m.ITag.inventory(true, (byte)0, (byte)1).get(EPC);
		System.setProperty("reader.field", tmp.newFile("empty.txt").getPath());	// another field, without the tag
		// The handler came from the old field, but this read sees the current file, where the tag
		// is absent, and returns 0x01.
		assertEquals(0x01, tag.readMultipleBlocks(0, 1, new TH_Result()));
	}

	@Test
	public void inventoryTaskListenerGetsAnAppendedRead() throws Exception
	{
		final String epc = "3000E2001122334455660099";
		// Count of one: the first listener call that finds the new IDD releases the waiting test,
		// and later calls on the open latch do nothing.
		final CountDownLatch got = new CountDownLatch(1);
		m.IAsync.startInventoryTask((byte)1, (reader, tagList) -> {
			try {
				if (m.IHmTable.getIndexByIDD(epc) >= 0)
					got.countDown();
			} catch (FeException e) {
				// Rethrown unchecked so that a table failure inside the listener is not lost.
				throw new IllegalStateException(e);
			}
		}, false);
		// Appended only once the task is running, so only the task's own inventories can find this
		// tag.
		read(epc);
		assertTrue(got.await(5, TimeUnit.SECONDS));
		assertEquals(0, m.IAsync.stop());
	}

	@Test
	public void readerWithoutCardOrSamGivesItsStatusAndKeepsItsConfigurationInAFile() throws Exception
	{
		FedmIscReader reader = m.getReaderImpl();
		FedmCprApdu apdu = new FedmCprApdu(null);
		apdu.setApdu(new byte[] { 0x00, (byte)0xA4, 0x04, 0x00 });
		assertEquals(0x01, reader.sendTclApdu(apdu));	// no card in the field
		String time = "OperatingMode.BufferedReadMode.DataSelector.Time";
		String xml = tmp.newFile("cfg.xml").getPath();
		m.ICfg.readCompleteConfiguration(true);
		// The file captures the configuration just read, in which Time is set, as ReaderModuleTest
		// expects of a fresh read.
		assertEquals(0, reader.transferReaderCfgToXmlFile(xml));
		m.ICfg.setConfigPara(time, false, true);
		// Loading the file back undoes the local change to false, so Time reads true again.
		assertEquals(0, reader.transferXmlFileToReaderCfg(xml));
		assertTrue(m.ICfg.getConfigParaAsBoolean(time, true));
	}

	@Test
	public void usbScanFindsNoReader() throws Exception
	{
		assertTrue(UsbManager.getInstance().scan(UsbManager.SCAN_ALL).isEmpty());
	}
}
