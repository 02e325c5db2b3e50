/*
 * Wraps a FedmIscTagHandler and exposes its tag queries, RSSI readings and block reads and writes
 * through this package's own types. Each method forwards to the handler stored by the constructor
 * in m_thImpl. The read methods reset the caller's TH_Result first and, on a zero return code,
 * copy the handler's arrays into new arrays. All three block methods wrap the handler's three
 * driver exception types in FeException. An error recorded through setTagErrorCode takes
 * precedence over the handler's own last error code and block address, and no shown code clears
 * it.
 */
package de.obdeto.FEDM.Core.TagHandler;

import de.obdeto.FEDM.Core.FeException;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscRssiItem;
import de.obdeto.TagHandler.FedmIscTagHandler;
import de.obdeto.TagHandler.FedmIscTagHandler_Result;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class TH_Base {

	/**
	 * The TYPE_ISO15693 values all set the top byte to 0xE0, so as Java ints they are negative
	 * (0xE0000000 is -536870912); compare them with equality, not with less-than or greater-than.
	 */
	public static final int TYPE_BASIC = 0x00000001;
	public static final int TYPE_EPC_CLASS1_GEN2 = 0x0000000A;
	public static final int TYPE_ISO14443 = 0x00000014;
	public static final int TYPE_ISO14443_INNOVATRON = 0x00000015;
	public static final int TYPE_ISO14443_2 = 0x0000001E;
	public static final int TYPE_ISO14443_2_INNOVISION_JEWEL = 0x0000001F;
	public static final int TYPE_ISO14443_2_STM_SR176 = 0x00000020;
	public static final int TYPE_ISO14443_2_STM_SRIxxx = 0x00000021;
	public static final int TYPE_ISO14443_3 = 0x00000028;
	public static final int TYPE_ISO14443_3_INFINEON_MY_D = 0x00000029;
	public static final int TYPE_ISO14443_3_INFINEON_MY_D_MOVE = 0x0000002A;
	public static final int TYPE_ISO14443_3_MIFARE_CLASSIC = 0x0000002B;
	public static final int TYPE_ISO14443_3_MIFARE_ULTRALIGHT = 0x0000002C;
	public static final int TYPE_ISO14443_3_MIFARE_PLUS_SL1 = 0x0000002D;
	public static final int TYPE_ISO14443_3_MIFARE_PLUS_SL2 = 0x0000002E;
	public static final int TYPE_ISO14443_3_ASK_CTX = 0x0000002F;
	public static final int TYPE_ISO14443_4 = 0x00000032;
	public static final int TYPE_ISO14443_4_MIFARE_DESFIRE = 0x00000033;
	public static final int TYPE_ISO14443_4_MIFARE_PLUS_SL1 = 0x00000034;
	public static final int TYPE_ISO14443_4_MIFARE_PLUS_SL2 = 0x00000035;
	public static final int TYPE_ISO14443_4_MIFARE_PLUS_SL3 = 0x00000036;
	public static final int TYPE_ISO18000_3M3 = 0x00000064;
	public static final int TYPE_ISO15693 = 0xE0000000;
	public static final int TYPE_ISO15693_STM = 0xE0020000;
	public static final int TYPE_ISO15693_STM_LRI2K = 0xE0022000;
	public static final int TYPE_ISO15693_STM_LRIS2K = 0xE0020280;
	public static final int TYPE_ISO15693_STM_LRIS64K = 0xE0020440;
	public static final int TYPE_ISO15693_STM_M24LR64R = 0xE00202C0;
	public static final int TYPE_ISO15693_STM_M24LRxxER = 0xE00205C0;
	public static final int TYPE_ISO15693_STM_ST25DVxxK = 0xE0022400;
	public static final int TYPE_ISO15693_NXP = 0xE0040000;
	public static final int TYPE_ISO15693_NXP_ICODE_SLI = 0xE0040100;
	public static final int TYPE_ISO15693_NXP_ICODE_SLI_L = 0xE0040300;
	public static final int TYPE_ISO15693_NXP_ICODE_SLI_S = 0xE0040200;
	public static final int TYPE_ISO15693_NXP_ICODE_SLIX = 0xE0040110;
	public static final int TYPE_ISO15693_NXP_ICODE_SLIX2 = 0xE0040108;
	public static final int TYPE_ISO15693_NXP_ICODE_SLIX_L = 0xE0040310;
	public static final int TYPE_ISO15693_NXP_ICODE_SLIX_S = 0xE0040210;
	public static final int TYPE_ISO15693_NXP_ICODE_DNA = 0xE0040118;
	public static final int TYPE_ISO15693_INFINEON = 0xE0050000;
	public static final int TYPE_ISO15693_INFINEON_MY_D = 0xE005FFFF;
	public static final int TYPE_ISO15693_TI = 0xE0070000;
	public static final int TYPE_ISO15693_TI_TAG_IT_HFI_PRO = 0xE007E000;
	public static final int TYPE_ISO15693_TI_TAG_IT_HFI_PLUS = 0xE0078000;
	public static final int TYPE_ISO15693_FUJITSU = 0xE0080000;
	public static final int TYPE_ISO15693_FUJITSU_MB89R1xx = 0xE0080001;
	public static final int TYPE_ISO15693_EM = 0xE0160000;
	public static final int TYPE_ISO15693_EM_4034 = 0xE0160004;

	/**
	 * Every delegating method dereferences this without a null check, so constructing with null
	 * makes those calls throw NullPointerException.
	 */
	FedmIscTagHandler m_thImpl = null;

	/**
	 * Null until the first getRSSI call, which replaces it with a new map each time.
	 */
	HashMap<Integer, RssiItem> m_mapRSSI;

	/**
	 * Once setTagErrorCode sets this, it stays true for the life of the object, and the two error
	 * getters stop consulting the handler.
	 */
	private boolean m_thisTagError = false;
	private int m_errorDBAddress = 0;
	private byte m_tagErrorCode = 0;

	/**
	 * Holds one RSSI reading, copied field by field from a FedmIscRssiItem by getRSSI.
	 */
	public static class RssiItem {
		public byte antNo;
		public byte antStatus;
		public byte RSSI;
		public int phaseAngle;

		public RssiItem(byte ant, byte status, byte rssi, int phaseAngle) {
			this.antNo = 0;
			this.antStatus = 0;
			this.RSSI = 0;
			this.phaseAngle = 0;
			this.antNo = ant;
			this.antStatus = status;
			this.RSSI = rssi;
			this.phaseAngle = phaseAngle;
		}
	}

	public TH_Base(FedmIscTagHandler thImpl) {
		this.m_thImpl = thImpl;
	}

	public FedmIscTagHandler getTagHandlerImpl() {
		return m_thImpl;
	}

	public void init() {
		m_thImpl.init();
	}

	/**
	 * For subclasses to report an error they detect themselves; the code and block address stored
	 * here are what getLastISOErrorCode and getLastErrorDBAddress return from then on.
	 */
	protected void setTagErrorCode(byte errorCode, int dbAddress) {
		m_thisTagError = true;
		m_errorDBAddress = dbAddress;
		m_tagErrorCode = errorCode;
	}

	public byte getLastISOErrorCode() {
		if (m_thisTagError) {
			return m_tagErrorCode;
		}
		return m_thImpl.getLastISOErrorCode();
	}

	public int getLastErrorDBAddress() {
		if (m_thisTagError) {
			return m_errorDBAddress;
		}
		return m_thImpl.GetLastErrorDBAddress();
	}

	public int getTagHandlerType() {
		return m_thImpl.getTagHandlerType();
	}

	public int getTagDriverType() {
		return m_thImpl.getTagDriverType();
	}

	public String getTagName() {
		return m_thImpl.getTagName();
	}

	public String getIDD() {
		return m_thImpl.getUid();
	}

	/**
	 * Reads the handler's field directly; the primitive is autoboxed to Boolean.
	 */
	public Boolean IsNonAddressedModeEnabled() {
		return m_thImpl.nonAddressedMode;
	}

	/**
	 * Requires the handler's table item to be non-null; otherwise this throws
	 * NullPointerException.
	 */
	public Boolean IsSelected() {
		return m_thImpl.getTabItem().isSelected;
	}

	/**
	 * Converts the handler's map entry by entry, keeping the same keys, and returns the stored
	 * m_mapRSSI itself, so the caller shares that map until the next call replaces it. An empty
	 * handler map gives an empty result.
	 */
	public HashMap<Integer, RssiItem> getRSSI()
			 throws Exception {
		HashMap<Integer, FedmIscRssiItem> mapRSSIVal = m_thImpl
				.getRSSI();
		m_mapRSSI = new HashMap<Integer, RssiItem>();
		Set<Entry<Integer, FedmIscRssiItem>> s = mapRSSIVal.entrySet();
		// Move next key and value of HashMap by iterator
		Iterator<Entry<Integer, FedmIscRssiItem>> it = s.iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, FedmIscRssiItem> pair = (Map.Entry<Integer, FedmIscRssiItem>) it
					.next();
			// instanceof is false for a null value, so entries with null values are skipped rather
			// than copied.
			if (pair.getValue() instanceof FedmIscRssiItem) {
				// The cast unboxes the key, so a null key would throw NullPointerException here.
				Integer i = new Integer((int) pair.getKey());
				m_mapRSSI.put(i, new RssiItem(((FedmIscRssiItem) pair
						.getValue()).antennaNumber,
						((FedmIscRssiItem) pair.getValue()).antennaStatus,
						((FedmIscRssiItem) pair.getValue()).RSSI,
						((FedmIscRssiItem) pair.getValue()).phaseAngle));
			}
		}
		return m_mapRSSI;
	}

	public int readMultipleBlocks(int Address, int Count, TH_Result tagRslt)
			throws FeException {
		int rc = 0;
		FedmIscTagHandler_Result tagThRslt = new FedmIscTagHandler_Result();
		// Resetting before the call means a nonzero return code or an exception leaves blockSize 0
		// and data null, never values from an earlier read.
		tagRslt.blockSize = 0;
		tagRslt.data = null;
		try {
			rc = m_thImpl.readMultipleBlocks(Address, Count, tagThRslt);
			if (rc == 0) {
				tagRslt.blockSize = tagThRslt.blockSize;
				// When rc is 0, tagThRslt.data must be non-null. A zero-length array leaves
				// tagRslt.data null rather than empty, so callers must null-check even on success.
				if (tagThRslt.data.length > 0) {
					tagRslt.data = new byte[tagThRslt.data.length];
					System.arraycopy(tagThRslt.data, 0, tagRslt.data, 0,
							tagThRslt.data.length);
				}
			}
		} catch (FedmException e) {
			// All three catches wrap the cause in FeException, so callers only handle one checked
			// type; a nonzero rc is returned, not thrown.
			throw new FeException(e);
		} catch (FePortDriverException e) {
			throw new FeException(e);
		} catch (FeReaderDriverException e) {
			throw new FeException(e);
		}
		return rc;
	}
	
	/**
	 * Works like readMultipleBlocks, but also copies the per-block security status bytes alongside
	 * the data.
	 */
	public int readMultipleBlocksWithSecStatus(int Address, int Count, TH_Result tagRslt)
			throws FeException {
		int rc = 0;
		FedmIscTagHandler_Result tagThRslt = new FedmIscTagHandler_Result();
		tagRslt.blockSize = 0;
		tagRslt.securityStatus = null;
		tagRslt.data = null;
		try {
			rc = m_thImpl.readMultipleBlocksWithSecStatus(Address, Count, tagThRslt);
			if (rc == 0) {
				tagRslt.blockSize = tagThRslt.blockSize;
				// Same empty-array rule as the data: zero-length security status stays null, and a
				// null array with rc 0 would throw NullPointerException.
				if (tagThRslt.securityStatus.length > 0) {
					tagRslt.securityStatus = new byte[tagThRslt.securityStatus.length];
					System.arraycopy(tagThRslt.securityStatus, 0, tagRslt.securityStatus, 0,
							tagThRslt.securityStatus.length);
				}
				// Both arrays are checked independently, so one can be null while the other holds
				// bytes.
				if (tagThRslt.data.length > 0) {
					tagRslt.data = new byte[tagThRslt.data.length];
					System.arraycopy(tagThRslt.data, 0, tagRslt.data, 0,
							tagThRslt.data.length);
				}
			}
		} catch (FedmException e) {
			throw new FeException(e);
		} catch (FePortDriverException e) {
			throw new FeException(e);
		} catch (FeReaderDriverException e) {
			throw new FeException(e);
		}
		return rc;
	}

	/**
	 * Passes the arguments on in the handler's order (first block, count, size) and returns the
	 * handler's code. Driver exceptions are wrapped as in the read methods.
	 */
	public int writeMultipleBlocks(int Address, int blockSize, int Count,
			byte[] dataBlocks) throws FeException {
		int rc = 0;
		try {
			rc = m_thImpl.writeMultipleBlocks(Address, Count, blockSize,
					dataBlocks);
		} catch (FedmException e) {
			throw new FeException(e);
		} catch (FePortDriverException e) {
			throw new FeException(e);
		} catch (FeReaderDriverException e) {
			throw new FeException(e);
		}
		return rc;
	}

}
