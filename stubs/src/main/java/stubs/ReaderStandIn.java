package stubs;

import de.obdeto.FeIscReaderTime;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.Fedm;
import de.obdeto.FedmBrmTableItem;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReaderConst;
import de.obdeto.FedmIscReaderDiagnostic;
import de.obdeto.FedmIscReaderInfo;
import de.obdeto.FedmIsoTableItem;
import de.obdeto.FedmTableItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Properties;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the native RFID reader driver (the libraries obidisc4j and feusb) together with
 * the one reader attached to it. Neither the driver nor a reader is on these machines.
 * stubs/pom.xml generates a C forwarder for every native method that the project's Java code
 * declares and builds them into target/native/libobidisc4j.so and libfeusb.so; each forwarder
 * hands its call, with the calling object and the same arguments (primitives boxed), to
 * {@link #call}, which plays the driver and the reader.
 *
 * The reader: type 91 (FedmIscReaderConst.TYPE_ISCLRU1002), a UHF reader that reads EPC tags. It
 * is reached by ConnectTCP at port 10001 of any address that resolves (another port: no reader
 * found, as for a host that does not answer); serial, Bluetooth and USB find no device.
 *
 * Its field is a text file named by the system property {@value #FIELD_PROPERTY}, one tag read a
 * line; lines appended while the program runs are new reads:
 * <pre>
 *   UID [type=HH] [ant=N] [rssi=N] [db=HEX] [in=HEX]     # comment
 * </pre>
 * UID is the EPC or UID in hex; type the transponder type in hex (default 84, EPC Class1 Gen2);
 * ant the antenna number; rssi the RSSI value; db the tag's data blocks in hex, 4 bytes a block;
 * in the state of the reader's digital inputs in hex from this read on (0x71, and the reads' records
 * where the settings select the inputs).
 * Blank lines and text after '#' are ignored. The reads go to the reader's buffer (0x22, 0x31-0x33)
 * as its buffered-read settings select, and to the running async task. The tags of the lines are
 * the field for the host commands (0xB0, 0xB1); another file, or the file written anew, is another
 * field. Their data blocks are the tags' memory, kept while the process runs, as are the ISO 15693
 * states that the host commands set (quiet, AFI, DSFID, locks).
 */
public final class ReaderStandIn
{
	/** System property naming the field file. */
	public static final String FIELD_PROPERTY = "reader.field";
	/** The stand-in's library version: the one FedmIscReader asks for. */
	static final String VERSION = "05.04.00";
	static final int READER_TYPE = FedmIscReaderConst.TYPE_ISCLRU1002;
	static final int BUFFER_SIZE = 1000;	// reads the reader's buffer holds
	static final int BLOCK_SIZE = 4;
	static final int TCP_PORT = 10001;	// the reader's port

	// reader status bytes
	static final int ST_OK = 0x00, ST_NO_TRANSPONDER = 0x01, ST_PARAMETER_RANGE = 0x11, ST_UNKNOWN_COMMAND = 0x80,
		ST_LENGTH = 0x81, ST_NO_VALID_DATA = 0x92, ST_BUFFER_OVERFLOW = 0x93, ST_MORE_DATA = 0x94;
	static final Map<Integer, String> STATUS = new HashMap<>();
	static final Map<Integer, String> ERRORS = new HashMap<>();
	static {
		String[] st = { "00", "OK", "01", "No Transponder", "02", "Data False", "03", "Write Error", "04", "Address Error",
			"05", "Wrong Transponder Type", "11", "Parameter Range Error", "31", "No SAM Detected", "80", "Unknown Command",
			"81", "Length Error", "82", "Command not available", "83", "RF Communication Error", "84", "RF Warning",
			"92", "No valid Data", "93", "Data Buffer Overflow", "94", "More Data", "95", "Tag Error" };
		for (int i = 0; i < st.length; i += 2)
			STATUS.put(Integer.parseInt(st[i], 16), st[i + 1]);
		Object[] er = { Fedm.OK, "OK", Fedm.ERROR_BLOCK_SIZE, "wrong block size", Fedm.ERROR_BUFFER_LENGTH, "wrong buffer length",
			Fedm.ERROR_PARAMETER, "wrong parameter", Fedm.ERROR_STRING_LENGTH, "wrong string length",
			Fedm.ERROR_ODD_STRING_LENGTH, "odd string length", Fedm.ERROR_NO_DATA, "no data",
			Fedm.ERROR_UNKNOWN_MEM_ID, "unknown memory ID", Fedm.ERROR_NO_TABLE_DATA, "no table data",
			Fedm.ERROR_UNKNOWN_ERROR_CODE, "unknown error code", Fedm.ERROR_UNKNOWN_COMMAND, "unknown command",
			Fedm.ERROR_UNSUPPORTED, "not supported by this reader", Fedm.ERROR_NO_READER_FOUND, "no reader found",
			Fedm.ERROR_NULL_POINTER, "null pointer", Fedm.ERROR_UNKNOWN_READER_TYPE, "unknown reader type",
			Fedm.ERROR_ARRAY_BOUNDARY, "index beyond table boundaries", Fedm.ERROR_UNKNOWN_TABLE_ID, "unknown table ID",
			Fedm.ERROR_NO_TABLE_SIZE, "table size not set", Fedm.ERROR_OPEN_FILE, "cannot open file",
			Fedm.ERROR_SAVE_FILE, "cannot save file", Fedm.ERROR_READ_FILE, "cannot read file",
			Fedm.ERROR_UNKNOWN_TRANSPONDER_TYPE, "unknown transponder type", Fedm.ERROR_ALREADY_CONNECTED, "already connected",
			Fedm.ERROR_NOT_CONNECTED, "not connected", Fedm.ERROR_OLD_LIB_VERSION, "old library version",
			Fedm.ERROR_CFG_BLOCK_PREVIOUSLY_NOT_READ, "configuration block not read before",
			Fedm.ERROR_UNSUPPORTED_NAMESPACE, "unsupported parameter name", Fedm.ERROR_TASK_STILL_RUNNING, "task still running",
			-4030, "protocol length error", -4031, "protocol CRC error", -4080, "task still running" };
		for (int i = 0; i < er.length; i += 2)
			ERRORS.put((Integer) er[i], (String) er[i + 1]);
	}

	// IDs in the driver's data memory that the commands read and write
	static final String DATA_SETS = " 03 10 18 00 02 00 00 ", RF_FLAGS = " 03 10 01 01 01 00 00 ", INPUTS = " 03 10 01 00 01 00 00 ",
		RESET_MODE = " 03 10 03 10 01 00 00 ", CFG_ADR = " 03 10 01 05 01 00 06 ", CFG_ALL = " 03 10 01 05 01 06 01 ";

	/** The reader's named parameters: name, configuration block, length in bytes (0: flag), default. */
	static final Object[][] PARAMS = {
		{ "OperatingMode.Mode", 1, 1, 0x80 },
		{ "OperatingMode.BufferedReadMode.DataSelector.UID", 11, 0, 1 },
		{ "OperatingMode.BufferedReadMode.DataSelector.Data", 11, 0, 0 },
		{ "OperatingMode.BufferedReadMode.DataSelector.Time", 11, 0, 1 },
		{ "OperatingMode.BufferedReadMode.DataSelector.Date", 11, 0, 1 },
		{ "OperatingMode.BufferedReadMode.DataSelector.AntennaNo", 11, 0, 1 },
		{ "OperatingMode.BufferedReadMode.DataSelector.RSSI", 11, 0, 1 },
		{ "OperatingMode.BufferedReadMode.DataSelector.InputEvents", 11, 0, 0 },
		{ "OperatingMode.BufferedReadMode.DataSource.FirstDataBlock", 11, 1, 0 },
		{ "OperatingMode.BufferedReadMode.DataSource.NoOfDataBlocks", 11, 1, 1 },
		{ "OperatingMode.BufferedReadMode.Filter.TransponderValidTime", 12, 2, 1 },
		{ "OperatingMode.Miscellaneous.TransponderIdentification.Source", 12, 1, 1 },
		{ "OperatingMode.Miscellaneous.TransponderIdentification.DataBlockNo", 12, 1, 0 },
		{ "OperatingMode.Miscellaneous.TransponderIdentification.NoOfDataBlocks", 12, 1, 1 } };
	static final String SEL = "OperatingMode.BufferedReadMode.DataSelector.", SRC = "OperatingMode.BufferedReadMode.DataSource.",
		TID = "OperatingMode.Miscellaneous.TransponderIdentification.";

	static final Map<Integer, Drv> DRIVERS = new HashMap<>();
	static int nextHandle = 1;
	/** The tags' memory, by UID: kept while the process runs. */
	static final Map<String, byte[]> TAG_MEMORY = new HashMap<>();
	static final int TAG_MEMORY_SIZE = 64;	// bytes of a tag whose line gives fewer
	/** A tag's ISO 15693 state besides its memory, by UID: kept while the process runs. */
	static final class TagState
	{
		/**
		 * Quiet lasts here until a 0x25 or 0x26 reaches the tag, even across an RF off (0x6A), an
		 * RF reset (0x69) or a reset (0x63, 0x64). An ISO 15693 tag also leaves the quiet state
		 * when the field drops and it loses power.
		 */
		boolean quiet;
		final int[] afiDsfid = new int[2];
		final boolean[] afiDsfidLocked = new boolean[2];
		final Set<Integer> locked = new HashSet<>();	// locked blocks
	}
	static final Map<String, TagState> TAG_STATE = new HashMap<>();
	static final int ST_TAG_ERROR = 0x95, ST_NO_SAM = 0x31, ST_RF_COMMUNICATION = 0x83, ST_NOT_AVAILABLE = 0x82;
	static final String ISO_CMD = " 03 10 08 00 01 00 00 ", ISO_ADR_MODE = " 03 10 08 01 01 00 03 ", ISO_UID = "03 10 110 00 96 00 00",
		ISO_ERROR = " 03 10 11 25 01 00 00 ", ISO_ERROR_B1 = " 03 10 11 26 01 00 00 ", DB_ADR = " 03 10 09 03 01 00 00 ", DB_N = " 03 10 09 04 01 00 00 ", DB_SIZE = " 03 10 09 05 01 00 00 ";

	/** One tag read of the field. */
	static final class Read
	{
		String uid;
		int type = 0x84;
		Integer ant, rssi, in;	// in: the input state at the read
		byte[] db = new byte[0];
		long time;	// by the reader's clock
		boolean sent;	// delivered by a 0x22
	}

	/** One driver object (handle) and the reader it talks to. */
	static final class Drv
	{
		Object self;	// the FedmIscReader, for the callbacks
		boolean connected;
		String address;
		int busAddress, frame = Fedm.PRT_FRAME_STANDARD, readerType, lastError, lastStatus;
		FedmIscReaderInfo info;
		final Map<String, String> portPara = new HashMap<>();
		final Map<Integer, byte[]> mem = new HashMap<>();
		final Map<String, Long> cfg = new HashMap<>();	// the driver's copy of the configuration
		boolean cfgRead;
		final Set<Integer> modified = new HashSet<>();
		final Set<Integer> events = new HashSet<>();
		final int[] tableSize = new int[6];
		final List<FedmBrmTableItem> table1 = new ArrayList<>();
		final List<FedmIsoTableItem> table2 = new ArrayList<>();
		FedmIscReaderDiagnostic diag = new FedmIscReaderDiagnostic();
		Task task;
		final List<Read> fresh = new ArrayList<>();	// reads not yet taken by the running task
		ByteArrayOutputStream rq = new ByteArrayOutputStream(), rs = new ByteArrayOutputStream();
		// the reader
		final Map<String, Long> rcfg = new HashMap<>();
		final List<Read> buffer = new ArrayList<>(), delivered = new ArrayList<>();
		final Map<String, Read> field = new LinkedHashMap<>();	// the tags in the field, by UID
		final Map<String, Long> lastSeen = new HashMap<>();
		String fieldPath;
		long fieldPos, clockOffset;
		boolean rfOn = true;
		int inputs;
		final Map<Integer, byte[]> outputs = new HashMap<>();

		Drv()
		{
			for (Object[] p : PARAMS)
				rcfg.put((String) p[0], ((Integer) p[3]).longValue());
		}
	}

	private ReaderStandIn()
	{
	}

	/** Entry of every forwarder: name is Class.Method of the native, a its arguments. */
	public static synchronized Object call(String name, Object self, Object[] a) throws Exception
	{
		Drv d = a.length > 0 && a[0] instanceof Integer ? DRIVERS.get(a[0]) : null;
		switch (name) {
			// -- start-up
			case "FedmIscReader.Init": {
				Drv n = new Drv();
				n.self = self;
				DRIVERS.put(nextHandle, n);
				return nextHandle++;
			}
			case "FedmIscReader.Destroy":
				if (d.task != null)
					d.task.cancel();
				DRIVERS.remove(a[0]);
				return null;
			case "FedmIscReader.GetLibVersion":
				return VERSION;
			case "FedmIscReader.VerifyLibVersion":
				return String.format("%02d.%02d.%02d", a[1], a[2], a[3]).equals(VERSION) ? Fedm.OK : Fedm.ERROR_OLD_LIB_VERSION;
			case "FedmIscReader.GetDependentLibVersions":
				return "obidisc4j (driver stand-in): V" + VERSION + "\n";
			case "FedmIscReader.GetFeiscHandle":
			case "FedmIscReader.InitUnitTest":
				return d == null ? Fedm.ERROR_NO_READER : Fedm.OK;
			case "FedmLoggerInternal.Init":
				return (Integer) a[1] != 0 ? 1 : 0;	// a trace handle only when a trace mode is asked for
			case "FedmLoggerInternal.Trace":
			case "FedmLoggerInternal.TraceWPara":
				System.err.println("[trace] " + a[2] + (a.length > 3 ? " " + a[3] + " " + a[4] : ""));
				return null;
			case "FedmLoggerInternal.Destroy":
			case "FedmLoggerInternal.SetProp1":
			case "FedmLoggerInternal.SetProp2":
			case "IAsyncGroup.InitNativeApi":
				return null;
			// -- ports
			case "FedmIscReader.ConnectTCP":
				return connectTCP(d, (String) a[1], (Integer) a[2]);
			case "FedmIscReader.ConnectCOMM":
			case "FedmIscReader.ConnectUSB":
				throw new FePortDriverException(errorText(Fedm.ERROR_NO_READER_FOUND), d.lastError = Fedm.ERROR_NO_READER_FOUND);
			case "FedmIscReader.DisConnect":
				if (!d.connected)
					return d.lastError = Fedm.ERROR_NOT_CONNECTED;
				d.connected = false;
				return d.lastError = Fedm.OK;
			case "FedmIscReader.IsConnected":
				return d.connected;
			case "FedmIscReader.GetTcpConnectionState":
				return d.connected ? 5 : 1;	// ESTABLISHED : CLOSED
			case "FedmIscReader.SetPortPara":
				d.portPara.put((String) a[1], (String) a[2]);
				return Fedm.OK;
			case "FedmIscReader.GetPortPara":
				return d.portPara.getOrDefault((String) a[1], "");
			case "FedmIscReader.SetLogPara":
				return Fedm.OK;
			case "FedmIscReader.SetProtocolFrameSupport":
				d.frame = (Integer) a[1];
				return Fedm.OK;
			case "FedmIscReader.GetProtocolFrameSupport":
				return d.frame;
			case "FedmIscReader.SetBusAddress":
				d.busAddress = (Byte) a[1] & 0xFF;
				return null;
			case "FedmIscReader.GetBusAddress":
				return (byte) d.busAddress;
			// -- reader info
			case "FedmIscReader.ReadReaderInfo":
				return readReaderInfo(d, (Boolean) a[1]);
			case "FedmIscReader.GetReaderType":
				return d.readerType;
			case "FedmIscReader.SetReaderType":
				d.readerType = (Integer) a[1];
				return Fedm.OK;
			case "FedmIscReader.GetReaderName":
				return readerName(d.readerType);
			case "FedmIscReader.GetFamilyCode":
				return Fedm.STR_ISC_FAMILY;
			// -- configuration
			case "FedmIscReader.ReadCompleteConfiguration":
				return transferConfig(d, false, false);
			case "FedmIscReader.WriteCompleteConfiguration":
				return transferConfig(d, true, false);
			case "FedmIscReader.ApplyConfiguration":
				return transferConfig(d, true, true);
			case "FedmIscReader.ResetCompleteConfiguration":
				connected(d);
				for (Object[] p : PARAMS)
					d.rcfg.put((String) p[0], ((Integer) p[3]).longValue());
				return transferConfig(d, false, false);
			case "FedmIscReader.GetConfigPara":
				return getConfigPara(d, (String) a[1], a[2]);
			case "FedmIscReader.GetStringConfigPara": {
				Object[] p = param((String) a[1]);
				return p == null || !d.cfgRead ? null : hex(toBytes(d.cfg.get(a[1]), Math.max(1, (Integer) p[2])));
			}
			case "FedmIscReader.GetConfigParaLength": {
				Object[] p = param((String) a[1]);
				return p == null ? Fedm.ERROR_UNSUPPORTED_NAMESPACE : Math.max(1, (Integer) p[2]);
			}
			case "FedmIscReader.SetConfigPara":
				return setConfigPara(d, (String) a[1], a[2]);
			// -- commands and data
			case "FedmIscReader.SendProtocol":
				if (a.length == 2)
					return sendProtocol(d, (Byte) a[1] & 0xFF, null);
				sendProtocol(d, (Byte) a[1] & 0xFF, bytes((String) a[2]));
				return hex(d.rs.toByteArray());
			case "FedmIscReader.GetData":
				if (a[1] instanceof Integer) {	// by address: (address, buffer, count, memory ID)
					byte[] m = mem(d, (Integer) a[4], (Integer) a[1] + (Integer) a[3]);
					System.arraycopy(m, (Integer) a[1], (byte[]) a[2], 0, (Integer) a[3]);
					return Fedm.OK;
				}
				return getData(d, (String) a[1], a[2]);
			case "FedmIscReader.GetStringData":
				return hex(getBytes(d, (String) a[1]));
			case "FedmIscReader.SetData":
				return setData(d, (String) a[1], a[2]);
			case "FedmIscReader.GetLastError":
				return d.lastError;
			case "FedmIscReader.GetLastStatus":
				return d.lastStatus;
			case "FedmIscReader.GetErrorText":
				return errorText((Integer) a[1]);
			case "FedmIscReader.GetStatusText":
				return STATUS.getOrDefault((Byte) a[1] & 0xFF, "Unknown Status");
			// -- tables
			case "FedmIscReader.SetTableSize":
				if ((Integer) a[1] < 1 || (Integer) a[1] >= d.tableSize.length)
					throw fedm(d, Fedm.ERROR_UNKNOWN_TABLE_ID);
				d.tableSize[(Integer) a[1]] = (Integer) a[2];
				return d.lastError = Fedm.OK;
			case "FedmIscReader.GetTableSize":
				return (Integer) a[1] < 1 || (Integer) a[1] >= d.tableSize.length ? Fedm.ERROR_UNKNOWN_TABLE_ID : d.tableSize[(Integer) a[1]];
			case "FedmIscReader.GetTableLength":
				return table(d, (Integer) a[1]).size();
			case "FedmIscReader.SetTableLength": {
				List<? extends FedmTableItem> t = table(d, (Integer) a[1]);
				if ((Integer) a[2] < 0 || (Integer) a[2] > t.size())
					return d.lastError = Fedm.ERROR_ARRAY_BOUNDARY;
				t.subList((Integer) a[2], t.size()).clear();
				return d.lastError = Fedm.OK;
			}
			case "FedmIscReader.ResetTable":
				table(d, (Integer) a[1]).clear();
				return d.lastError = Fedm.OK;
			case "FedmIscReader.GetTableItem":
				if ((Integer) a[1] < 0 || (Integer) a[1] >= table(d, (Integer) a[2]).size())
					throw fedm(d, Fedm.ERROR_ARRAY_BOUNDARY);
				return table(d, (Integer) a[2]).get((Integer) a[1]);
			case "FedmIscReader.GetTable":
				return table(d, (Integer) a[1]).toArray((Integer) a[1] == FedmIscReaderConst.BRM_TABLE ? new FedmBrmTableItem[0] : new FedmIsoTableItem[0]);
			case "FedmIscReader.SetTable":
				d.table2.clear();
				for (Object t : (Object[]) a[1])
					d.table2.add((FedmIsoTableItem) t);
				return d.lastError = Fedm.OK;
			case "FedmIscReader.SetTableItem":
				if (!(a[2] instanceof FedmIsoTableItem) || (Integer) a[1] < 0 || (Integer) a[1] >= d.table2.size())
					return d.lastError = Fedm.ERROR_ARRAY_BOUNDARY;
				d.table2.set((Integer) a[1], (FedmIsoTableItem) a[2]);
				return d.lastError = Fedm.OK;
			case "FedmIscReader.GetTableData":
			case "FedmIscReader.GetStringTableData":
			case "FedmIscReader.SetTableData":
			case "FedmIscReader.GetTableDataAddressed":
			case "FedmIscReader.SetTableDataAddressed":
			case "FedmIscReader.VerifyTableData":
				return tableData(d, name.substring(name.indexOf('.') + 1), a);
			case "FedmIscReader.FindTableIndex": {
				List<? extends FedmTableItem> t = table(d, (Integer) a[2]);
				int id = (Integer) a[3];
				for (int i = Math.max(0, (Integer) a[1]); i < t.size(); i++) {
					FedmTableItem r = t.get(i);
					Object v = a[4] instanceof Boolean ? (Object) r.getBooleanData(id) : a[4] instanceof Byte ? (Object) r.getByteData(id)
						: a[4] instanceof Integer ? (Object) r.getIntegerData(id) : a[4] instanceof Long ? (Object) r.getLongData(id) : r.getStringData(id);
					if (v instanceof String ? ((String) v).equalsIgnoreCase((String) a[4]) : v.equals(a[4]))
						return i;
				}
				return -1;
			}
			// -- protocol events
			case "FedmIscReader.AddReaderEventListener":
				d.events.add((Integer) a[2]);
				return Fedm.OK;
			case "FedmIscReader.RemoveReaderEventListener":
				d.events.remove(a[2]);
				return Fedm.OK;
			// -- async tasks
			case "FedmIscReader.StartAsyncTask":
				if (d.task != null)
					return d.lastError = -4080;
				d.task = new Task(d, (Integer) a[1], self, (Integer) a[4]);
				return d.lastError = Fedm.OK;
			case "IAsyncGroup.StartAsyncScanTask":
				if (d.task != null)
					throw fedm(d, -4080);
				d.task = new Task(d, 0, a[6], (Integer) a[1]);
				return null;
			case "FedmIscReader.TriggerAsyncTask":
				if (d.task == null || d.task.id > 2)
					return d.lastError = Fedm.ERROR_UNSUPPORTED;
				d.fresh.addAll(d.field.values());	// inventory now: all tags in the field
				return d.lastError = Fedm.OK;
			case "FedmIscReader.CancelAsyncTask":
				if (d.task != null)
					d.task.cancel();
				return d.lastError = Fedm.OK;
			case "FedmIscReader.ReadReaderDiagnostic":
				connected(d);
				d.diag = new FedmIscReaderDiagnostic();
				d.diag.isMode0x01Read = true;	// no RF or hardware fault flags
				transceive(d, 0x6E, new byte[] { 0x01 }, ST_OK, new byte[] { d.diag.flagsA, d.diag.flagsB });
				return d.diag;
			case "FedmIscReader.GetReaderDiagnostic":
				return d.diag;
			// -- the rest: no SAM, no ISO 14443 card, no authentication, queue, files
			case "FedmIscReader.ReaderAuthentication":
				connected(d);
				return d.lastStatus = ST_NOT_AVAILABLE;	// this reader has no authentication key
			case "FedmIscReader.FindBaudRate":
				connected(d);
				return d.lastError = Fedm.OK;	// TCP: no baud rate to find
			case "FedmIscReader.SendTransparent": {
				byte[] f = bytes((String) a[1]);
				int[] h = frameInfo(f, 0);
				if (h[0] != f.length)
					throw fedm(d, -4030);
				if ((Boolean) a[2] && !Arrays.equals(f, frame(d, Arrays.copyOfRange(f, h[1], f.length - 2))))
					throw fedm(d, -4031);
				int st = sendProtocol(d, f[h[1] + 1] & 0xFF, Arrays.copyOfRange(f, h[1] + 2, f.length - 2));
				return hex(frame(d, concat(new byte[] { (byte) d.busAddress, f[h[1] + 1], (byte) st }, d.rs.toByteArray())));
			}
			case "FedmIscReader.SendCommandQueue": {	// the queued protocols, each in turn
				byte[] q = (byte[]) a[3];
				int done = 0;
				for (int p = 0, step = 0; p < (Integer) a[4]; step++) {
					int[] h = frameInfo(q, p);
					int cmd = q[h[1] + 1] & 0xFF;
					int st = sendProtocol(d, cmd, Arrays.copyOfRange(q, h[1] + 2, p + h[0] - 2));
					byte[] rs = d.rs.toByteArray();
					Method cb = a[6].getClass().getDeclaredMethod("onFedmQueueResponse", int.class, byte.class, byte[].class);
					cb.setAccessible(true);
					cb.invoke(a[6], Fedm.OK, (byte) cmd, concat(new byte[] { (byte) step, (byte) (5 + rs.length), (byte) d.busAddress, (byte) cmd, (byte) st }, rs));
					done += st == ST_OK ? 1 : 0;
					p += h[0];
				}
				return done;
			}
			case "FedmIscReader.BuildProtocol":
				return frame(d, concat(new byte[] { (byte) d.busAddress, (Byte) a[1] }, request(d, (Byte) a[1] & 0xFF)));
			case "FedmIscReader.SendTclApdu":
			case "FedmIscReader.SendTclDeselect":
			case "FedmIscReader.SendTclPing":
				connected(d);
				return d.lastStatus = ST_NO_TRANSPONDER;	// no ISO 14443-4 card in the field of this UHF reader
			case "FedmIscReader.GetLastTclIsoErrorCode":
				return 0;
			case "FedmIscReader.SendSAMCommand":
				connected(d);
				return d.lastStatus = ST_NO_SAM;
			case "FedmIscReader.SendSAMCommandSync":
				connected(d);
				d.lastStatus = ST_NO_SAM;
				throw new FeReaderDriverException(STATUS.get(ST_NO_SAM), ST_NO_SAM);
			case "FedmIscReader.Serialize":	// the driver's copy of the configuration to or from a file
			case "FedmIscReader.TransferXmlFileToReaderCfg":
			case "FedmIscReader.TransferReaderCfgToXmlFile":
				return configFile(d, name, a);
			// -- table items' names
			case "FedmTableItem.Misc.GetISO15693Manufacturer":
				return manufacturer((Byte) a[0] & 0xFF);
			case "FedmTableItem.Misc.GetEpcC1G2MaskDesignerName":
				return "unknown mask designer " + a[0];	// the stand-in knows no list of mask designers
			// -- function units: none is attached to this reader
			case "FedmIscFunctionUnit.Init": {
				if (!DRIVERS.containsKey(a[0]))
					return 0;
				Drv u = new Drv();
				u.readerType = (Integer) a[1];	// the unit's type
				u.self = DRIVERS.get(a[0]);
				DRIVERS.put(nextHandle, u);
				return nextHandle++;
			}
			case "FedmIscFunctionUnit.Destroy":
				DRIVERS.remove(a[0]);
				return null;
			case "FedmIscFunctionUnit.GetFUType":
				return d == null ? Fedm.ERROR_NO_MODULE_HANDLE : d.readerType;
			case "FedmIscFunctionUnit.GetErrorText":
				return errorText((Integer) a[1]);
			case "FedmIscFunctionUnit.GetLastError":
				return d == null ? Fedm.ERROR_NO_MODULE_HANDLE : d.lastError;
			case "FedmIscFunctionUnit.SendProtocol":
				if (d == null)
					throw fedm(new Drv(), Fedm.ERROR_NO_MODULE_HANDLE);
				connected((Drv) d.self);
				return d.lastError = ST_RF_COMMUNICATION;	// no unit answers
			case "FedmIscFunctionUnit.GetData":
				return d == null ? Fedm.ERROR_NO_MODULE_HANDLE : getData(d, unitPath(d, (String) a[1]), a[2]);
			case "FedmIscFunctionUnit.GetStringData":
				return d == null ? null : hex(getBytes(d, unitPath(d, (String) a[1])));
			case "FedmIscFunctionUnit.SetData":
				return d == null ? Fedm.ERROR_NO_MODULE_HANDLE : setData(d, unitPath(d, (String) a[1]), a[2]);
			case "FedmIscFunctionUnit.AddChild":
				return DRIVERS.containsKey(a[0]) && DRIVERS.containsKey(a[2]) ? Fedm.OK : Fedm.ERROR_MODULE_NOT_FOUND;
			case "FedmIscFunctionUnit.DelChild":
				return DRIVERS.containsKey(a[0]) ? Fedm.OK : Fedm.ERROR_MODULE_NOT_FOUND;
			// -- USB: no USB reader here
			case "FeUsb.GetDLLVersion":
				return "feusb (driver stand-in) V" + VERSION;
			case "FeUsb.GetErrorText":
				return errorText((Integer) a[0]);
			case "FeUsb.GetLastError":
				return usbError;
			case "FeUsb.Scan":
			case "FeUsb.ClearScanList":
			case "FeUsb.GetScanListSize":
			case "FeUsb.GetDeviceList":
				return usbError = Fedm.OK;	// the scan list is empty
			case "FeUsb.GetScanListPara":
				usbError = Fedm.ERROR_ARRAY_BOUNDARY;
				return null;
			case "FeUsb.ScanAndOpen":
			case "FeUsb.OpenDevice":
				return usbError = Fedm.ERROR_NO_READER_FOUND;
			case "FeUsb.CloseDevice":
				return usbError = Fedm.ERROR_PARAMETER;	// nothing is open
		}
		throw new UnsupportedOperationException("driver stand-in: " + name);
	}

	static int usbError;

	// ---------------------------------------------------------------- async tasks

	/** A running async task: hands the new reads of the field to the callbacks until cancelled. */
	static final class Task extends Thread
	{
		final Drv d;
		final int id;	// 1, 2: inventory, 3: notification, 0: scan event
		final Object target;	// the FedmIscReader, or the IAsyncGroup of a scan task
		final int port;
		volatile boolean stopped;

		Task(Drv d, int id, Object target, int port)
		{
			super("reader stand-in task " + id);
			this.d = d;
			this.id = id;
			this.target = target;
			this.port = port;
			setDaemon(true);
			start();
		}

		void cancel()
		{
			stopped = true;
			d.task = null;
			d.fresh.clear();
		}

		public void run()
		{
			try {
				while (!stopped) {
					List<Read> reads;
					synchronized (ReaderStandIn.class) {
						poll(d);
						reads = new ArrayList<>(d.fresh);
						d.fresh.clear();
					}
					if (!reads.isEmpty() && (id == 1 || id == 2))
						deliver(reads);
					else
						for (int i = 0; i < reads.size() && !stopped; i++)
							deliver(reads.subList(i, i + 1));
					Thread.sleep(50);
				}
			} catch (Exception e) {
				if (!stopped)
					e.printStackTrace();
			}
		}

		/** One inventory of the reads, or one notification or scan event of reads[0]. */
		void deliver(List<Read> reads) throws Exception
		{
			synchronized (ReaderStandIn.class) {
				if (id == 1 || id == 2) {
					d.table2.clear();
					for (Read r : reads)
						row(d, r);
				} else {
					d.table1.clear();
					d.table1.add(item(d, reads.get(0)));
					d.buffer.remove(reads.get(0));	// sent to the host rather than buffered
					byte[] ip = InetAddress.getByName(d.address == null ? "localhost" : d.address).getAddress();
					setBytes(d, " 03 10 36 00 04 00 00 ", Arrays.copyOf(ip, 4));
					setVal(d, " 03 10 36 04 02 00 00 ", port);
				}
			}
			if (id == 0) {	// scan event: the listener's answer sets the outputs
				Method m = target.getClass().getDeclaredMethod("onNewScanEvent");
				m.setAccessible(true);
				byte[] out = (byte[]) m.invoke(target);
				if (out != null)
					synchronized (ReaderStandIn.class) {
						command(d, 0x72, concat(new byte[] { 0x01 }, out));
					}
				return;
			}
			Method m = target.getClass().getDeclaredMethod(id == 3 ? "onFedmNewNotification" : "onFedmNewTag", int.class, byte.class);
			m.setAccessible(true);
			m.invoke(target, id, (byte) (id == 3 ? 0x22 : 0x01));
		}
	}

	// ---------------------------------------------------------------- files, names, frames

	/** Serialize (true: read the file), and the XML transfer of the configuration. */
	static int configFile(Drv d, String name, Object[] a) throws Exception
	{
		boolean toFile = name.endsWith("ToXmlFile") || name.equals("FedmIscReader.Serialize") && !(Boolean) a[1];
		String file = (String) a[name.endsWith("Serialize") ? 2 : 1];
		Properties p = new Properties();
		if (toFile) {
			if (name.endsWith("ToXmlFile") && transferConfig(d, false, false) != Fedm.OK)
				return d.lastError;
			for (Object[] q : PARAMS)
				if (d.cfgRead)
					p.setProperty((String) q[0], String.valueOf(d.cfg.get(q[0])));
			try (java.io.OutputStream o = new java.io.FileOutputStream(file)) {
				if (name.endsWith("Serialize"))
					p.store(o, "driver configuration");
				else
					p.storeToXML(o, "reader configuration");
			} catch (IOException e) {
				return d.lastError = Fedm.ERROR_SAVE_FILE;
			}
			return d.lastError = Fedm.OK;
		}
		try (java.io.InputStream i = new java.io.FileInputStream(file)) {
			if (name.endsWith("Serialize"))
				p.load(i);
			else
				p.loadFromXML(i);
		} catch (java.io.FileNotFoundException e) {
			return d.lastError = Fedm.ERROR_OPEN_FILE;
		} catch (IOException e) {
			return d.lastError = Fedm.ERROR_READ_FILE;
		}
		d.cfgRead = true;
		for (String k : p.stringPropertyNames())
			if (param(k) != null) {
				d.cfg.put(k, Long.valueOf(p.getProperty(k)));
				d.modified.add((Integer) param(k)[1]);
			}
		return name.endsWith("Serialize") ? (d.lastError = Fedm.OK) : transferConfig(d, true, true);
	}

	/** A function unit keeps its data by path in its own memory 0x05; the path names the address. */
	static String unitPath(Drv u, String path)
	{
		int adr = u.portPara.size();
		String known = u.portPara.get(path);
		if (known == null)
			u.portPara.put(path, known = " 03 05 " + adr / 2 + " " + adr % 2 * 8 + " 08 00 00 ");
		return known;
	}

	/** The name of an ISO 15693 manufacturer code, from the ISO_MFR_ constants and the names beside them. */
	static String manufacturer(int code) throws IllegalAccessException
	{
		for (Field f : FedmIscReaderConst.class.getFields())
			if (f.getName().startsWith("ISO_MFR_") && f.getInt(null) == code)
				for (Field n : FedmIscReaderConst.class.getFields())
					if (n.getType() == String.class && n.getName().replace("_", "").equals(f.getName().substring(8).replace("_", "")))
						return (String) n.get(null);
		return "unknown manufacturer 0x" + String.format("%02X", code);
	}

	/** Length and start of the body (bus address, command, ...) of the protocol frame at p. */
	static int[] frameInfo(byte[] b, int p)
	{
		if (b[p] == 0x02)
			return new int[] { (b[p + 1] & 0xFF) << 8 | b[p + 2] & 0xFF, p + 3 };
		return new int[] { b[p] & 0xFF, p + 1 };
	}

	// ---------------------------------------------------------------- ports and reader info

	static int connectTCP(Drv d, String address, int port) throws Exception
	{
		if (d.connected)
			throw fedm(d, Fedm.ERROR_ALREADY_CONNECTED);
		if (address == null || address.trim().isEmpty())
			throw new FePortDriverException(errorText(Fedm.ERROR_PARAMETER), d.lastError = Fedm.ERROR_PARAMETER);
		try {
			InetAddress.getByName(address.trim());
		} catch (UnknownHostException e) {
			throw new FePortDriverException(errorText(Fedm.ERROR_NO_READER_FOUND) + ": " + address, d.lastError = Fedm.ERROR_NO_READER_FOUND);
		}
		if (port != TCP_PORT)	// nothing answers there
			throw new FePortDriverException(errorText(Fedm.ERROR_NO_READER_FOUND) + ": " + address + ":" + port, d.lastError = Fedm.ERROR_NO_READER_FOUND);
		d.connected = true;
		d.address = address.trim();
		return d.lastError = Fedm.OK;
	}

	static FedmIscReaderInfo readReaderInfo(Drv d, boolean fromReader) throws Exception
	{
		if (!fromReader)
			return d.info;
		connected(d);
		FedmIscReaderInfo i = new FedmIscReaderInfo();
		i.readerType = (byte) READER_TYPE;
		i.rfcSwVer = new byte[] { 0x05, 0x04 };
		i.rfcHwType = (byte) 0x80;	// with a real-time clock that keeps the date
		i.rfcUhfTrType = new byte[] { 0x00, 0x10 };
		i.rfcRxBufferSize = new byte[] { 0x04, 0x00 };
		i.rfcTxBufferSize = new byte[] { 0x04, 0x00 };
		i.isMode0x00Read = true;
		i.noOfInputs = 2;
		i.noOfOutputs = 2;
		i.noOfRelays = 1;
		i.isMode0x60Read = true;
		transceive(d, 0x66, new byte[] { 0x00 }, ST_OK, new byte[] { i.rfcSwVer[0], i.rfcSwVer[1], 0, i.rfcHwType, i.readerType });
		d.readerType = READER_TYPE;
		return d.info = i;
	}

	static String readerName(int type) throws IllegalAccessException
	{
		for (Field f : FedmIscReaderConst.class.getFields())
			if (f.getName().startsWith("TYPE_") && f.getType() == int.class && f.getInt(null) == type)
				for (Field n : FedmIscReaderConst.class.getFields())
					if (n.getName().equals("NAME_" + f.getName().substring(5)))
						return (String) n.get(null);
		return "";
	}

	// ---------------------------------------------------------------- configuration

	static Object[] param(String name)
	{
		for (Object[] p : PARAMS)
			if (p[0].equals(name))
				return p;
		return null;
	}

	/** Copies the configuration from the reader (toReader false) or to it (only changed blocks if onlyModified). */
	static int transferConfig(Drv d, boolean toReader, boolean onlyModified) throws Exception
	{
		connected(d);
		if (toReader && !d.cfgRead)
			return d.lastError = Fedm.ERROR_CFG_BLOCK_PREVIOUSLY_NOT_READ;
		Set<Integer> blocks = new java.util.TreeSet<>();
		for (Object[] p : PARAMS)
			if (!onlyModified || d.modified.contains(p[1]))
				blocks.add((Integer) p[1]);
		for (int b : blocks) {
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			for (Object[] p : PARAMS)
				if (p[1].equals(b)) {
					if (toReader)
						d.rcfg.put((String) p[0], d.cfg.get(p[0]));
					else
						d.cfg.put((String) p[0], d.rcfg.get(p[0]));
					data.writeBytes(toBytes(d.rcfg.get(p[0]), Math.max(1, (Integer) p[2])));
				}
			if (toReader)
				transceive(d, 0x81, concat(new byte[] { (byte) b }, data.toByteArray()), ST_OK, new byte[0]);
			else
				transceive(d, 0x80, new byte[] { (byte) b }, ST_OK, data.toByteArray());
		}
		d.modified.clear();
		d.cfgRead = true;
		return d.lastError = Fedm.OK;
	}

	static int getConfigPara(Drv d, String name, Object out)
	{
		Object[] p = param(name);
		if (p == null)
			return d.lastError = Fedm.ERROR_UNSUPPORTED_NAMESPACE;
		if (!d.cfgRead)
			return d.lastError = Fedm.ERROR_CFG_BLOCK_PREVIOUSLY_NOT_READ;
		put(out, d.cfg.get(name), toBytes(d.cfg.get(name), Math.max(1, (Integer) p[2])));
		return d.lastError = Fedm.OK;
	}

	static int setConfigPara(Drv d, String name, Object value)
	{
		Object[] p = param(name);
		if (p == null)
			return d.lastError = Fedm.ERROR_UNSUPPORTED_NAMESPACE;
		if (!d.cfgRead)
			return d.lastError = Fedm.ERROR_CFG_BLOCK_PREVIOUSLY_NOT_READ;
		int len = (Integer) p[2];
		d.cfg.put(name, len == 0 ? (value(value) != 0 ? 1L : 0L) : value(value) & ((1L << 8 * len) - 1));
		d.modified.add((Integer) p[1]);
		return d.lastError = Fedm.OK;
	}

	// ---------------------------------------------------------------- commands

	static int sendProtocol(Drv d, int cmd, byte[] data) throws Exception
	{
		connected(d);
		poll(d);
		d.rq.reset();
		d.rs.reset();
		d.rq.writeBytes(data != null ? data : request(d, cmd));
		int st = command(d, cmd, data);
		if (st < 0)
			throw fedm(d, st);
		transceive(d, cmd, d.rq.toByteArray(), st, d.rs.toByteArray());
		return st;
	}

	/** The reader's side of one command; request and response data go to d.rq and d.rs. */
	static int command(Drv d, int cmd, byte[] data) throws Exception
	{
		switch (cmd) {
			case 0x22: {	// read buffer
				if (d.tableSize[1] <= 0)
					return Fedm.ERROR_NO_TABLE_SIZE;
				int sets = (int) getVal(d, DATA_SETS);
				d.table1.clear();
				d.delivered.clear();
				int fresh = 0;
				for (Read r : d.buffer)
					if (!r.sent && fresh++ < Math.min(sets, d.tableSize[1])) {
						r.sent = true;
						d.delivered.add(r);
						d.table1.add(item(d, r));
					}
				d.rs.writeBytes(toBytes(d.table1.size(), 2));
				return d.table1.isEmpty() ? ST_NO_VALID_DATA : fresh > d.table1.size() ? ST_MORE_DATA : ST_OK;
			}
			case 0x31: {	// buffer info
				setVal(d, " 03 10 03 04 02 00 00 ", BUFFER_SIZE);
				setVal(d, " 03 10 03 06 02 00 00 ", 0);
				setVal(d, " 03 10 03 08 02 00 00 ", d.buffer.size());
				d.rs.writeBytes(concat(toBytes(BUFFER_SIZE, 2), toBytes(0, 2), toBytes(d.buffer.size(), 2)));
				return ST_OK;
			}
			case 0x32:	// clear the reads last delivered
				d.buffer.removeAll(d.delivered);
				d.delivered.clear();
				return ST_OK;
			case 0x33:	// initialize buffer: drop all reads there
				d.buffer.clear();
				d.delivered.clear();
				return ST_OK;
			case 0x63:	// CPU reset
			case 0x64:	// system reset
				d.rfOn = true;
				d.outputs.clear();
				return ST_OK;
			// RF reset changes no state here: rfOn and the tags' quiet states stay as they are. A
			// reader's RF reset switches the field off for a moment, and ISO 15693 tags that lose
			// power that way leave the quiet state.
			case 0x69:	// RF reset
				return ST_OK;
			case 0x6A: {	// RF on/off
				int flags = (int) getVal(d, RF_FLAGS);
				if ((flags & 0x80) == 0)
					d.rfOn = (flags & 0x7F) != 0;
				return ST_OK;
			}
			case 0x71:	// inputs
				setVal(d, INPUTS, d.inputs);
				d.rs.write(d.inputs);
				return ST_OK;
			case 0x72: {	// outputs: mode 01, count, 4 bytes an output
				if (data == null || data.length < 2 || data[0] != 0x01 || data.length != 2 + 4 * data[1])
					return ST_LENGTH;
				for (int i = 0; i < data[1]; i++) {
					int type = (data[2 + 4 * i] >> 5) & 0x07, no = data[2 + 4 * i] & 0x0F;
					int count = type == 1 ? d.info.noOfOutputs : type == 2 ? d.info.noOfRelays : 0;
					if (no < 1 || no > count)
						return ST_PARAMETER_RANGE;
					d.outputs.put(type << 4 | no, java.util.Arrays.copyOfRange(data, 3 + 4 * i, 6 + 4 * i));
				}
				return ST_OK;
			}
			case 0x83: {	// set default configuration of one block, or of all
				boolean all = getVal(d, CFG_ALL) != 0;
				int block = (int) getVal(d, CFG_ADR);
				for (Object[] p : PARAMS)
					if (all || p[1].equals(block))
						d.rcfg.put((String) p[0], ((Integer) p[3]).longValue());
				return ST_OK;
			}
			case 0x85:	// set time
			case 0x87: {	// set date and time
				Calendar c = clock(d);
				String base = cmd == 0x85 ? " 03 10 03 0" : " 03 10 22 0";
				int off = cmd == 0x85 ? 0 : 5;
				if (cmd == 0x87) {
					c.set(Calendar.YEAR, (int) getVal(d, base + "0 01 00 00 ") * 100 + (int) getVal(d, base + "1 01 00 00 "));
					c.set(Calendar.MONTH, (int) getVal(d, base + "2 01 00 00 ") - 1);
					c.set(Calendar.DAY_OF_MONTH, (int) getVal(d, base + "3 01 00 00 "));
				}
				int h = (int) getVal(d, base + off + " 01 00 00 "), m = (int) getVal(d, base + (off + 1) + " 01 00 00 ");
				int ms = (int) getVal(d, base + (off + 2) + " 02 00 00 ");
				if (h > 23 || m > 59 || ms > 59999)
					return ST_PARAMETER_RANGE;
				c.set(Calendar.HOUR_OF_DAY, h);
				c.set(Calendar.MINUTE, m);
				c.set(Calendar.SECOND, ms / 1000);
				c.set(Calendar.MILLISECOND, ms % 1000);
				d.clockOffset = c.getTimeInMillis() - System.currentTimeMillis();
				return ST_OK;
			}
			case 0x86:	// get time
			case 0x88: {	// get date and time
				Calendar c = clock(d);
				String base = cmd == 0x86 ? " 03 10 03 0" : " 03 10 22 0";
				int off = cmd == 0x86 ? 0 : 5;
				if (cmd == 0x88) {
					setVal(d, base + "0 01 00 00 ", c.get(Calendar.YEAR) / 100);
					setVal(d, base + "1 01 00 00 ", c.get(Calendar.YEAR) % 100);
					setVal(d, base + "2 01 00 00 ", c.get(Calendar.MONTH) + 1);
					setVal(d, base + "3 01 00 00 ", c.get(Calendar.DAY_OF_MONTH));
					setVal(d, base + "4 01 00 00 ", 0);
				}
				setVal(d, base + off + " 01 00 00 ", c.get(Calendar.HOUR_OF_DAY));
				setVal(d, base + (off + 1) + " 01 00 00 ", c.get(Calendar.MINUTE));
				setVal(d, base + (off + 2) + " 02 00 00 ", c.get(Calendar.SECOND) * 1000 + c.get(Calendar.MILLISECOND));
				d.rs.writeBytes(getBytes(d, base + "0 " + (cmd == 0x86 ? "04" : "09") + " 00 00 "));
				return ST_OK;
			}
			case 0xB0:	// ISO host commands on the field's tags
			case 0xB1:	// manufacturer commands
				return iso(d, cmd, data);
		}
		return ST_UNKNOWN_COMMAND;
	}

	/** The request data of a command: the parameters it takes from the data memory. */
	static byte[] request(Drv d, int cmd)
	{
		switch (cmd) {
			case 0x22: return getBytes(d, DATA_SETS);
			case 0x64: return getBytes(d, RESET_MODE);
			case 0x6A: return getBytes(d, RF_FLAGS);
			case 0x83: return getBytes(d, " 03 10 01 05 01 00 00 ");
			case 0x85: return getBytes(d, " 03 10 03 00 04 00 00 ");
			case 0x87: return getBytes(d, " 03 10 22 00 09 00 00 ");
			case 0xB0: case 0xB1: return getBytes(d, " 03 10 08 00 02 00 00 ");
		}
		return new byte[0];
	}

	/**
	 * 0xB0/0xB1 on the field's tags. The request comes from the data memory, or (data given) is the
	 * reader's request itself: [a flags byte (0xB1),] the ISO command, the mode (bits 0-2: 0 not
	 * addressed, 1 by UID, 2 the selected tag; 0x10: UID length given; 0x20: the extended form), the
	 * UID, then the parameters (a block address in the extended form: a bank and two bytes).
	 */
	static int iso(Drv d, int cmd, byte[] data) throws Exception
	{
		boolean b1 = cmd == 0xB1;
		int sub, mode, flags = 0, q = b1 ? 1 : 0;
		byte[] uid = new byte[0];
		if (data == null) {
			sub = (int) getVal(d, b1 ? " 03 10 11 00 01 00 00 " : ISO_CMD);
			mode = (int) getVal(d, b1 ? " 03 10 11 01 01 00 03 " : ISO_ADR_MODE);
			uid = getBytes(d, b1 ? " 03 10 11 06 08 00 00 " : ISO_UID);
		} else {
			sub = at(data, q);
			flags = at(data, q + 1);
			mode = flags & 0x07;
			q += 2;
			int len = (flags & 0x10) != 0 ? at(data, q++) : 8;
			if (mode == 1)
				uid = Arrays.copyOfRange(data, q, q += len);
		}
		if (!b1 && sub == 0x01) {	// inventory into table 2: the tags not quiet
			if (d.tableSize[2] <= 0)
				return Fedm.ERROR_NO_TABLE_SIZE;
			List<Read> ready = new ArrayList<>(d.field.values());
			ready.removeIf(r -> state(r).quiet);
			for (Read r : ready)
				if (row(d, r) == null)
					return ST_BUFFER_OVERFLOW;
			d.rs.write(ready.size());
			return ready.isEmpty() ? ST_NO_TRANSPONDER : ST_OK;
		}
		Read tag = target(d, mode, uid);
		if (tag == null)
			return ST_NO_TRANSPONDER;
		if (b1)
			return tagError(d, cmd, 0x01, -1);	// manufacturer commands: not supported
		FedmIsoTableItem row = row(d, tag);
		byte[] m = TAG_MEMORY.get(tag.uid);
		TagState s = state(tag);
		boolean ext = (flags & 0x20) != 0;
		int val = at(data, q), first = data == null ? (int) getVal(d, DB_ADR) : ext ? at(data, q + 1) << 8 | at(data, q + 2) : val;
		q += ext ? 3 : 1;
		int n = data == null ? (int) getVal(d, DB_N) : at(data, q), size = data == null ? (int) getVal(d, DB_SIZE) : at(data, q + 1);
		if (sub == 0x25)	// select
			for (FedmIsoTableItem t : d.table2)
				t.isSelected = t == row;
		if (sub == 0x02 || sub == 0x25 || sub == 0x26) {	// stay quiet, select, reset to ready
			s.quiet = sub == 0x02;
			return ST_OK;
		}
		if ((sub == 0x22 || sub == 0x23 || sub == 0x2C) && (first + n) * BLOCK_SIZE > m.length)
			return tagError(d, cmd, 0x10, -1);	// block not available
		if (sub == 0x22) {	// lock multiple blocks
			for (int b = first; b < first + n; b++)
				if (!s.locked.add(b))
					return tagError(d, cmd, 0x11, b);	// already locked
			return ST_OK;
		}
		if (sub == 0x23 || sub == 0x2C) {	// read multiple blocks, their security status: count, [block size,] each block's status [and data]
			d.rs.write(n);
			if (sub == 0x23) {
				row.blockSize = BLOCK_SIZE;
				row.isBlockSizeSet = true;
				System.arraycopy(m, first * BLOCK_SIZE, row.rxPubData, first * BLOCK_SIZE, n * BLOCK_SIZE);
				d.rs.write(BLOCK_SIZE);
			}
			for (int b = first; b < first + n; b++) {
				d.rs.write(row.securityStatus[b] = (byte) (s.locked.contains(b) ? 1 : 0));
				if (sub == 0x23)
					d.rs.write(m, b * BLOCK_SIZE, BLOCK_SIZE);
			}
			return ST_OK;
		}
		if (sub == 0x24 && size > 0 && (first + n) * size <= m.length) {	// write multiple blocks
			for (int b = first; b < first + n; b++) {
				if (s.locked.contains(b))
					return tagError(d, cmd, 0x12, -1);	// locked
				System.arraycopy(data == null ? row.txPubData : data, data == null ? b * size : q + 2 + (b - first) * size, m, b * size, size);
			}
			return ST_OK;
		}
		if (sub >= 0x27 && sub <= 0x2A) {	// write AFI, lock AFI, write DSFID, lock DSFID
			int i = sub < 0x29 ? 0 : 1;
			if (s.afiDsfidLocked[i])
				return tagError(d, cmd, sub % 2 == 0 ? 0x11 : 0x12, -1);	// already locked : locked
			if (sub % 2 == 0)
				s.afiDsfidLocked[i] = true;
			else	// the value: from the table entry, where the driver puts it
				s.afiDsfid[i] = data != null ? val : (i == 0 ? row.AFI : row.DsfID) & 0xFF;
			return ST_OK;
		}
		if (sub == 0x2B) {	// system information: [info flags,] DSFID, UID, AFI, block size and count (each less one), IC reference
			row.isSysInfo = true;
			row.memSize = (BLOCK_SIZE - 1) << 8 | (m.length / BLOCK_SIZE - 1);
			row.AFI = (byte) s.afiDsfid[0];
			row.DsfID = (byte) s.afiDsfid[1];
			if (ext)
				d.rs.write(0x0F);	// DSFID, AFI, memory size, IC reference
			d.rs.write(row.DsfID);
			d.rs.writeBytes(bytes(tag.uid));
			d.rs.writeBytes(new byte[] { row.AFI, BLOCK_SIZE - 1, (byte) (m.length / BLOCK_SIZE - 1), row.ICRef });
			return ST_OK;
		}
		return tagError(d, cmd, sub == 0x24 ? 0x10 : 0x01, -1);	// block not available : not supported
	}

	/** The tag's ISO error: at 03 10 11 25 for 0xB0, 26 for 0xB1, and in the answer, with the block where a lock failed. */
	static int tagError(Drv d, int cmd, int error, int block)
	{
		setVal(d, cmd == 0xB0 ? ISO_ERROR : ISO_ERROR_B1, error);
		d.rs.write(error);
		if (block >= 0)
			d.rs.writeBytes(toBytes(block, 2));
		return ST_TAG_ERROR;
	}

	static TagState state(Read r)
	{
		return TAG_STATE.computeIfAbsent(r.uid, k -> new TagState());
	}

	/** Byte i of b, 0 past its end. */
	static int at(byte[] b, int i)
	{
		return b != null && i < b.length ? b[i] & 0xFF : 0;
	}

	/** The tag an ISO command goes to: by the mode, the first in the field, the one addressed by UID or the one selected. */
	static Read target(Drv d, int mode, byte[] to)
	{
		for (Read r : d.field.values()) {
			byte[] uid = bytes(r.uid);
			if (mode == 0 || mode == 1 && Arrays.equals(uid, Arrays.copyOf(to, uid.length)))
				return r;
			if (mode == 2)
				for (FedmIsoTableItem t : d.table2)
					if (t.isSelected && Arrays.equals(t.uid, uid))
						return r;
		}
		return null;
	}

	/** The table 2 entry of a tag, made when it is not there yet; null when the table is full. */
	static FedmIsoTableItem row(Drv d, Read r) throws ReflectiveOperationException
	{
		for (FedmIsoTableItem t : d.table2)
			if (hex(t.uid).equals(r.uid))
				return t;
		if (d.table2.size() >= d.tableSize[2])
			return null;
		FedmIsoTableItem t = new FedmIsoTableItem();
		t.tabIndex = d.table2.size();
		t.transponderType = (byte) r.type;
		t.uid = bytes(r.uid);
		t.isUid = true;
		t.blockSize = BLOCK_SIZE;
		if (r.type == (FedmIscReaderConst.TR_TYPE_EPC_CLASS1_GEN2 & 0xFF))
			t.class1Gen2PC[0] = (byte) ((t.uid.length / 2) << 3);
		if (r.rssi != null) {
			t.isRSSI = true;
			set(t, "antCount", (byte) 1);
			((byte[]) get(t, "antNumber"))[0] = r.ant == null ? 1 : r.ant.byteValue();
			((byte[]) get(t, "antRSSI"))[0] = r.rssi.byteValue();
		}
		d.table2.add(t);
		return t;
	}

	static Calendar clock(Drv d)
	{
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis() + d.clockOffset);
		return c;
	}

	/** The table 1 record of a read: what the reader's BRM settings select. */
	static FedmBrmTableItem item(Drv d, Read r) throws Exception
	{
		FedmBrmTableItem t = new FedmBrmTableItem();
		Map<String, Long> c = d.rcfg;
		t.uid = c.get(TID + "Source") == 1 ? bytes(r.uid) : blocks(r, c.get(TID + "DataBlockNo"), c.get(TID + "NoOfDataBlocks"));
		t.isUid = c.get(SEL + "UID") != 0;
		t.transponderType = (byte) r.type;
		if (r.type == (FedmIscReaderConst.TR_TYPE_EPC_CLASS1_GEN2 & 0xFF))
			t.class1Gen2PC[0] = (byte) ((t.uid.length / 2) << 3);	// PC word: EPC length in words
		if (c.get(SEL + "Data") != 0) {
			t.isDB = true;
			t.blockSize = BLOCK_SIZE;
			t.blockCount = c.get(SRC + "NoOfDataBlocks").intValue();
			t.dbAddress = c.get(SRC + "FirstDataBlock").byteValue();
			byte[] b = blocks(r, c.get(SRC + "FirstDataBlock"), c.get(SRC + "NoOfDataBlocks"));
			System.arraycopy(b, 0, t.rxPubData, 0, b.length);
		}
		Calendar time = Calendar.getInstance();
		time.setTimeInMillis(r.time);
		if (c.get(SEL + "Time") != 0) {
			t.isTIMER = true;
			t.time.setHour(time.get(Calendar.HOUR_OF_DAY));
			t.time.setMinute(time.get(Calendar.MINUTE));
			t.time.setMilliSecond(time.get(Calendar.SECOND) * 1000 + time.get(Calendar.MILLISECOND));
			if (c.get(SEL + "Date") != 0) {	// the date comes with the time
				t.isDATE = true;
				set(t.time, "year", time.get(Calendar.YEAR));
				set(t.time, "month", time.get(Calendar.MONTH) + 1);
				t.time.setDay(time.get(Calendar.DAY_OF_MONTH));
			}
		}
		if (c.get(SEL + "AntennaNo") != 0 && r.ant != null) {
			t.isAntNr = true;
			t.antennaNumber = r.ant.byteValue();
		}
		if (c.get(SEL + "RSSI") != 0 && r.rssi != null) {
			t.isRSSI = true;
			set(t, "antCount", (byte) 1);
			((byte[]) get(t, "antNumber"))[0] = r.ant == null ? 1 : r.ant.byteValue();
			((byte[]) get(t, "antRSSI"))[0] = r.rssi.byteValue();
		}
		if (c.get(SEL + "InputEvents") != 0) {
			t.isInput = true;
			t.input = r.in.byteValue();
		}
		return t;
	}

	static byte[] blocks(Read r, long first, long count)
	{
		byte[] b = new byte[(int) count * BLOCK_SIZE];
		for (int i = 0; i < b.length; i++)
			b[i] = (int) first * BLOCK_SIZE + i < r.db.length ? r.db[(int) first * BLOCK_SIZE + i] : 0;
		return b;
	}

	static List<? extends FedmTableItem> table(Drv d, int id) throws Exception
	{
		if (id == FedmIscReaderConst.BRM_TABLE)
			return d.table1;
		if (id == FedmIscReaderConst.ISO_TABLE)
			return d.table2;
		throw fedm(d, Fedm.ERROR_UNKNOWN_TABLE_ID);
	}

	/** The table data natives, on the table item's own accessors: (index, table, data ID, ...). */
	static Object tableData(Drv d, String name, Object[] a) throws Exception
	{
		List<? extends FedmTableItem> t = table(d, (Integer) a[2]);
		if ((Integer) a[1] < 0 || (Integer) a[1] >= t.size())
			return name.startsWith("GetString") ? null : (Object) (d.lastError = Fedm.ERROR_ARRAY_BOUNDARY);
		FedmTableItem r = t.get((Integer) a[1]);
		int id = (Integer) a[3], n = a.length;
		switch (name) {
			case "GetStringTableData":
				return n == 4 ? r.getStringData(id) : r.getStringData(id, (Integer) a[4]);
			case "GetTableData":
				if (n == 6) {	// one block: (block address, buffer)
					byte[] b = r.getByteArrayData(id, (Integer) a[4]);
					if (b == null)
						return d.lastError = Fedm.ERROR_ARRAY_BOUNDARY;
					System.arraycopy(b, 0, a[5], 0, Math.min(b.length, ((byte[]) a[5]).length));
				} else if (a[4] instanceof boolean[])
					((boolean[]) a[4])[0] = r.getBooleanData(id);
				else if (a[4] instanceof int[])
					((int[]) a[4])[0] = r.getIntegerData(id);
				else if (a[4] instanceof long[])
					((long[]) a[4])[0] = r.getLongData(id);
				else if (((byte[]) a[4]).length == 1)
					((byte[]) a[4])[0] = r.getByteData(id);
				else
					put(a[4], 0, r.getByteArrayData(id));
				return d.lastError = Fedm.OK;
			case "SetTableData":
				if (n == 6)
					return d.lastError = a[5] instanceof String ? r.setData(id, (Integer) a[4], (String) a[5]) : r.setData(id, (Integer) a[4], (byte[]) a[5]);
				if (a[4] instanceof Boolean)
					return d.lastError = r.setData(id, (boolean) (Boolean) a[4]);
				if (a[4] instanceof Byte)
					return d.lastError = r.setData(id, (byte) (Byte) a[4]);
				if (a[4] instanceof Integer)
					return d.lastError = r.setData(id, (int) (Integer) a[4]);
				if (a[4] instanceof Long)
					return d.lastError = r.setData(id, (long) (Long) a[4]);
				return d.lastError = r.setData(id, (String) a[4]);
			case "GetTableDataAddressed":	// (byte address, count, buffer) of the received data
			case "SetTableDataAddressed": {	// (byte address, count, data) of the data to send
				if (!(r instanceof FedmIsoTableItem))
					return d.lastError = Fedm.ERROR_UNSUPPORTED;
				byte[] m = name.startsWith("Get") ? ((FedmIsoTableItem) r).rxPubData : ((FedmIsoTableItem) r).txPubData;
				int adr = (Integer) a[4], cnt = (Integer) a[5];
				if (adr < 0 || adr + cnt > m.length)
					return d.lastError = Fedm.ERROR_ARRAY_BOUNDARY;
				if (name.startsWith("Get"))
					System.arraycopy(m, adr, a[6], 0, cnt);
				else
					System.arraycopy(a[6], 0, m, adr, cnt);
				return d.lastError = Fedm.OK;
			}
			default:	// VerifyTableData: the entry and the data ID are there
				return d.lastError = r.isDataValid(id) ? Fedm.OK : Fedm.ERROR_NO_DATA;
		}
	}

	// ---------------------------------------------------------------- the field

	/** Takes the lines added to the field file since the last look as new reads. */
	static void poll(Drv d) throws IOException
	{
		String path = System.getProperty(FIELD_PROPERTY);
		if (path == null || path.isEmpty())
			return;
		if (!path.equals(d.fieldPath)) {
			d.fieldPath = path;
			d.fieldPos = 0;
			d.field.clear();	// another field
		}
		if (!new java.io.File(path).isFile())
			return;
		byte[] chunk;
		try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
			if (f.length() < d.fieldPos) {
				d.fieldPos = 0;	// the file was made anew: a new field
				d.field.clear();
			}
			chunk = new byte[(int) (f.length() - d.fieldPos)];
			f.seek(d.fieldPos);
			f.readFully(chunk);
		}
		int end = chunk.length;
		while (end > 0 && chunk[end - 1] != '\n')
			end--;	// a line is read once it is complete
		d.fieldPos += end;
		boolean brm = d.rcfg.get("OperatingMode.Mode") == 0x80;
		long validMs = d.rcfg.get("OperatingMode.BufferedReadMode.Filter.TransponderValidTime") * 100;
		for (String line : new String(chunk, 0, end, StandardCharsets.UTF_8).split("\n")) {
			Read r = parse(line);
			if (r == null)
				continue;
			r.time = System.currentTimeMillis() + d.clockOffset;
			r.in = r.in == null ? d.inputs : (d.inputs = r.in);	// a line's in= sets the inputs from then on
			d.field.put(r.uid, r);
			TAG_MEMORY.computeIfAbsent(r.uid, k -> Arrays.copyOf(r.db, Math.max(TAG_MEMORY_SIZE, (r.db.length + BLOCK_SIZE - 1) / BLOCK_SIZE * BLOCK_SIZE)));
			if (d.task != null)
				d.fresh.add(r);
			if (!d.rfOn || !brm)
				continue;	// no RF, or not in buffered read mode: the tag goes unread
			Long seen = d.lastSeen.put(r.uid, r.time);
			if (seen != null && r.time - seen < validMs)
				continue;	// the same tag within its valid time
			if (d.buffer.size() < BUFFER_SIZE)
				d.buffer.add(r);
		}
	}

	/** One line of the field file; null for a blank or bad line. */
	static Read parse(String line)
	{
		int hash = line.indexOf('#');
		String[] w = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
		if (w[0].isEmpty())
			return null;
		try {
			Read r = new Read();
			r.uid = hex(bytes(w[0]));
			for (int i = 1; i < w.length; i++) {
				String[] kv = w[i].split("=", 2);
				switch (kv[0].toLowerCase()) {
					case "type": r.type = Integer.parseInt(kv[1], 16); break;
					case "ant": r.ant = Integer.valueOf(kv[1]); break;
					case "rssi": r.rssi = Integer.valueOf(kv[1]); break;
					case "db": r.db = bytes(kv[1]); break;
					case "in": r.in = Integer.valueOf(kv[1], 16); break;
					default: throw new IllegalArgumentException(w[i]);
				}
			}
			return r;
		} catch (RuntimeException e) {
			System.err.println("reader stand-in: field line skipped: " + line);
			return null;
		}
	}

	// ---------------------------------------------------------------- protocol events

	/** Passes one command and its answer, as protocol frames, to the registered listeners. */
	static void transceive(Drv d, int cmd, byte[] req, int status, byte[] resp) throws Exception
	{
		d.lastStatus = status;
		d.lastError = Fedm.OK;
		if (d.events.isEmpty())
			return;
		byte[] send = frame(d, concat(new byte[] { (byte) d.busAddress, (byte) cmd }, req));
		byte[] rec = frame(d, concat(new byte[] { (byte) d.busAddress, (byte) cmd, (byte) status }, resp));
		Method s = d.self.getClass().getDeclaredMethod("onFeIscEvent", int.class, String.class);
		Method b = d.self.getClass().getDeclaredMethod("onFeIscEvent", int.class, byte[].class);
		s.setAccessible(true);
		b.setAccessible(true);
		if (d.events.contains(FE_TRANSCEIVE) || d.events.contains(FE_SEND))
			s.invoke(d.self, FE_SEND, spaced(send));
		if (d.events.contains(FE_SEND_PRT))
			b.invoke(d.self, FE_SEND_PRT, send);
		if (d.events.contains(FE_TRANSCEIVE) || d.events.contains(FE_RECEIVE))
			s.invoke(d.self, FE_RECEIVE, spaced(rec));
		if (d.events.contains(FE_RECEIVE_PRT))
			b.invoke(d.self, FE_RECEIVE_PRT, rec);
	}

	static final int FE_TRANSCEIVE = 1, FE_SEND = 2, FE_RECEIVE = 3, FE_SEND_PRT = 5, FE_RECEIVE_PRT = 6;

	/** Frame of the body (bus address, command, [status,] data): length, body, CRC16 low byte first. */
	static byte[] frame(Drv d, byte[] body)
	{
		boolean advanced = d.frame == Fedm.PRT_FRAME_ADVANCED || body.length + 3 > 0xFF;
		int len = body.length + (advanced ? 5 : 3);
		byte[] f = new byte[len];
		int p = 0;
		if (advanced) {
			f[p++] = 0x02;
			f[p++] = (byte) (len >> 8);
		}
		f[p++] = (byte) len;
		System.arraycopy(body, 0, f, p, body.length);
		int crc = 0xFFFF;
		for (int i = 0; i < len - 2; i++) {
			crc ^= f[i] & 0xFF;
			for (int j = 0; j < 8; j++)
				crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8408 : crc >> 1;
		}
		f[len - 2] = (byte) crc;
		f[len - 1] = (byte) (crc >> 8);
		return f;
	}

	// ---------------------------------------------------------------- data memory

	/** ID string fields: family, memory, block, byte, byte count, bit position, bit count. */
	static int[] id(String id)
	{
		String[] w = id.trim().split("\\s+");
		int mem = Integer.parseInt(w[1]);
		int adr = Integer.parseInt(w[2]) * (mem == Fedm.TMPDATA_MEM ? 32 : 16) + Integer.parseInt(w[3]);
		return new int[] { mem, adr, Integer.parseInt(w[4]), Integer.parseInt(w[5]), Integer.parseInt(w[6]) };
	}

	static byte[] mem(Drv d, int memId, int size)
	{
		byte[] m = d.mem.getOrDefault(memId, new byte[0]);
		if (m.length < size)
			d.mem.put(memId, m = java.util.Arrays.copyOf(m, Math.max(size, 2 * m.length)));
		return m;
	}

	static byte[] getBytes(Drv d, String s)
	{
		int[] f = id(s);
		return java.util.Arrays.copyOfRange(mem(d, f[0], f[1] + f[2]), f[1], f[1] + f[2]);
	}

	static long getVal(Drv d, String s)
	{
		int[] f = id(s);
		long v = value(getBytes(d, s));
		return f[4] > 0 ? (v >> f[3]) & ((1L << f[4]) - 1) : v;
	}

	static void setVal(Drv d, String s, long v)
	{
		int[] f = id(s);
		byte[] m = mem(d, f[0], f[1] + f[2]);
		if (f[4] > 0) {
			long mask = ((1L << f[4]) - 1) << f[3];
			v = (value(getBytes(d, s)) & ~mask) | ((v << f[3]) & mask);
		}
		System.arraycopy(toBytes(v, f[2]), 0, m, f[1], f[2]);
	}

	static void setBytes(Drv d, String s, byte[] b)
	{
		int[] f = id(s);
		System.arraycopy(b, 0, mem(d, f[0], f[1] + b.length), f[1], b.length);
	}

	static int getData(Drv d, String s, Object out)
	{
		try {
			put(out, getVal(d, s), getBytes(d, s));
			return Fedm.OK;
		} catch (RuntimeException e) {
			return Fedm.ERROR_UNKNOWN_MEM_ID;
		}
	}

	static int setData(Drv d, String s, Object v)
	{
		try {
			int[] f = id(s);
			if (v instanceof String || v instanceof byte[]) {
				byte[] b = v instanceof String ? bytes((String) v) : (byte[]) v;
				System.arraycopy(b, 0, mem(d, f[0], f[1] + b.length), f[1], b.length);
			} else
				setVal(d, s, value(v));
			return Fedm.OK;
		} catch (RuntimeException e) {
			return Fedm.ERROR_UNKNOWN_MEM_ID;
		}
	}

	// ---------------------------------------------------------------- helpers

	static void connected(Drv d) throws Exception
	{
		if (!d.connected)
			throw fedm(d, Fedm.ERROR_NOT_CONNECTED);
	}

	static Exception fedm(Drv d, int code)
	{
		d.lastError = code;
		if (code <= -4000)
			return new FeReaderDriverException(errorText(code), code);
		return new FedmException(errorText(code), code);
	}

	static String errorText(int code)
	{
		return ERRORS.getOrDefault(code, "unknown error code " + code);
	}

	/** Fills a one-element array of the caller's type with v, or a byte array with b. */
	static void put(Object out, long v, byte[] b)
	{
		if (out instanceof boolean[]) ((boolean[]) out)[0] = v != 0;
		else if (out instanceof int[]) ((int[]) out)[0] = (int) v;
		else if (out instanceof long[]) ((long[]) out)[0] = v;
		else if (out instanceof byte[] && ((byte[]) out).length == 1) ((byte[]) out)[0] = (byte) v;
		else if (out instanceof byte[]) System.arraycopy(b, Math.max(0, b.length - ((byte[]) out).length), out, 0, Math.min(b.length, ((byte[]) out).length));
	}

	static long value(Object v)
	{
		if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
		if (v instanceof Number) return ((Number) v).longValue();
		byte[] b = v instanceof String ? bytes((String) v) : (byte[]) v;
		long x = 0;
		for (byte e : b)
			x = (x << 8) | (e & 0xFF);
		return x;
	}

	static byte[] toBytes(long v, int n)
	{
		byte[] b = new byte[n];
		for (int i = n - 1; i >= 0; i--, v >>= 8)
			b[i] = (byte) v;
		return b;
	}

	static byte[] concat(byte[]... parts)
	{
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		for (byte[] p : parts)
			o.writeBytes(p);
		return o.toByteArray();
	}

	static byte[] bytes(String hex)
	{
		hex = hex.replaceAll("\\s", "");
		if (hex.length() % 2 != 0)
			throw new IllegalArgumentException("odd hex length: " + hex);
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	static String hex(byte[] b)
	{
		StringBuilder s = new StringBuilder();
		for (byte e : b)
			s.append(String.format("%02X", e & 0xFF));
		return s.toString();
	}

	static String spaced(byte[] b)
	{
		return hex(b).replaceAll("(..)(?!$)", "$1 ");
	}

	static void set(Object o, String field, Object v) throws ReflectiveOperationException
	{
		Field f = o.getClass().getDeclaredField(field);
		f.setAccessible(true);
		f.set(o, v);
	}

	static Object get(Object o, String field) throws ReflectiveOperationException
	{
		Field f = o.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return f.get(o);
	}
}
