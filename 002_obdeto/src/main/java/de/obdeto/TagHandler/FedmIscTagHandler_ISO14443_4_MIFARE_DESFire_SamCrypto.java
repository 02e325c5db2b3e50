/*
 * Runs MIFARE DESFire commands through a SAM by forwarding each call to the parent handler's
 * impl_C3 object. Every command method follows the same order: it saves the reader port's
 * "Timeout" parameter, replaces it with a value derived from m_ucTimeout, and calls the matching
 * impl_C3 method. That call gets a fixed leading byte, the SAM slot, m_ucTimeout and the caller's
 * arguments. The method then writes the saved port value back and returns the int result
 * unchanged. The only state here is the parent reference and m_ucTimeout, so a setTimeout call
 * changes every later command, and error details are read back from impl_C3 through the two
 * getters.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;

public class FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_SamCrypto
{
	/**
	 * Package-private, so only code in de.obdeto.TagHandler can create this object. The parent is
	 * stored without a null check, so a null parent first fails in whichever method dereferences
	 * it, not here.
	 */
	FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_SamCrypto(FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent)
	{
		this.parent = parent;
	}
	
	/**
	 * Nothing is cached in this class. The value is read from parent.impl_C3 each time this is
	 * called, so it reflects that object's state at the moment of the call.
	 */
	public byte getErrorSource()
	{
		return parent.impl_C3.m_ucErrorSource;
	}

	/**
	 * Reads the same impl_C3 object as getErrorSource. Calling both one after the other, with no
	 * command in between, gives a source and code taken from one state.
	 */
	public int getErrorCode()
	{
		return parent.impl_C3.m_iErrorCode;
	}

	/**
	 * Sets the value passed to impl_C3 with every command and also used to derive the port
	 * timeout. The byte is signed in Java, so the port timeout reads it as unsigned. For example,
	 * (byte)200 is -56, which still gives a port timeout of 20000.
	 */
	public void setTimeout(byte timeout)
	{
		// Only stores the byte. The new value is used from the next command method on, both as the
		// argument passed to impl_C3 and as the base of the temporary port timeout. For example,
		// (byte)5 gives a port timeout of "500".
		m_ucTimeout = timeout;
	}
	
	/**
	 * The DESFire and SAM modes, key numbers, version and diversification input are passed through
	 * unchanged. The array is handed on as given, so its length and any null handling are left to
	 * impl_C3.
	 */
	public int authenticate(byte samSlotNo, 
			byte desFireAuthMode, byte desFireKeyNo,
			byte samAuthMode, byte samKeyNo, byte samKeyVersion,
			byte[] samDiversificationInput)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// This zero byte fills the parameter slot between m_ucTimeout and desFireAuthMode in the
		// impl_C3 call.
		byte RFU = (byte)0;
		// The port timeout is derived from the command timeout: with the default of 30, the port
		// gets "3000". Multiplying in int cannot overflow, because an unsigned byte times 100 stays
		// within 0 to 25500.
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		// The current port value is saved before it is overwritten. This lets the method later
		// restore whatever the caller had configured rather than a fixed default, so it must
		// happen before setPortPara.
		String sTimeout = parent.iscReader.getPortPara("Timeout");
		// From here until the restore, the port uses the timeout derived for this one command.
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		// The leading (byte)1 is the same in every command method of this class. m_ucTimeout is
		// passed as the raw signed byte, not as the masked and scaled port value.
		int iBack = parent.impl_C3.authenticate((byte)1, samSlotNo, m_ucTimeout, 
				RFU, desFireAuthMode, desFireKeyNo, samAuthMode, samKeyNo,	samKeyVersion, 
				samDiversificationInput);

		// Putting the saved string back means that, once the call returns, the port timeout is the
		// same as before the method ran.
		parent.iscReader.setPortPara("Timeout", sTimeout);
		
		// The code is not inspected here. The caller decides what it means, with getErrorSource
		// and getErrorCode for details.
		return iBack;
	}
	
	/**
	 * newKeySettings goes to impl_C3 without any check or change in this class.
	 */
	public int changeKeySettings(byte samSlotNo, byte newKeySettings)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// This is computed again on every call, so a setTimeout between two commands takes effect
		// with no other step.
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.changeKeySettings((byte)1, samSlotNo, 
				m_ucTimeout, newKeySettings);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}
	
	/**
	 * The caller creates result and passes it in. This method neither reads nor resets it, so
	 * whatever impl_C3 stores there is the only output besides the returned int.
	 */
	public int getKeySettings(byte samSlotNo, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getKeySettings((byte)1, samSlotNo, 
				m_ucTimeout, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * The current key and the new key are each given by a SAM key number and version. The
	 * compilation method, the cfg byte and the diversification input go through untouched.
	 */
	public int changeKey(byte samSlotNo, byte samKeyCompilationMethod, byte samCfg,
			byte samKeyNoCurrentKey, byte samKeyVersionCurrentKey,
			byte samKeyNoNewKey, byte samKeyVersionNewKey, byte[] samDiversificationInput)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		// ucRFU fills two consecutive byte slots right after m_ucTimeout in the changeKey call.
		byte ucRFU = (byte)0;
		// sRFU fills the next two String slots, before samKeyCompilationMethod. Its content is
		// passed as is.
		String sRFU = "";
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.changeKey((byte)1, samSlotNo, m_ucTimeout, 
				ucRFU, ucRFU, sRFU, sRFU,
				samKeyCompilationMethod, samCfg, samKeyNoCurrentKey, samKeyVersionCurrentKey, 
				samKeyNoNewKey, samKeyVersionNewKey, samDiversificationInput);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}
	
	/**
	 * desFireKeyNo picks the key whose version is asked for, and the answer goes into the caller's
	 * result object.
	 */
	public int getKeyVersion(byte samSlotNo, byte desFireKeyNo, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getKeyVersion((byte)1, samSlotNo, 
				m_ucTimeout, desFireKeyNo, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * applicationID and isoFileID are plain ints and dfName a String. Any range check or byte
	 * encoding of them happens in impl_C3, not in this method.
	 */
	public int createApplication(byte samSlotNo, byte piccLevelFlags, int applicationID,
			byte keySetting1, byte keySetting2, int isoFileID, 
			String dfName)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.createApplication((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, applicationID,	keySetting1, keySetting2, isoFileID, dfName);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Takes the applicationID in the same int form as createApplication, so an ID used to create
	 * an application can be passed here unchanged.
	 */
	public int deleteApplication(byte samSlotNo, byte piccLevelFlags, int applicationID)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.deleteApplication((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, applicationID);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * getApplicationIDs, freeMemory and getDFNames share the parameter shape (slot, PICC-level
	 * flags, result) and differ only in the impl_C3 method they call.
	 */
	public int getApplicationIDs(byte samSlotNo, byte piccLevelFlags, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getApplicationIDs((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Same shape as getApplicationIDs, and its answer is likewise delivered through result, not
	 * through the returned int.
	 */
	public int freeMemory(byte samSlotNo, byte piccLevelFlags, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.freeMemory((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Same save, set, call and restore order as the other PICC-level queries.
	 */
	public int getDFNames(byte samSlotNo, byte piccLevelFlags, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getDFNames((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}
	
	/**
	 * Uses the same int applicationID form as createApplication and deleteApplication.
	 */
	public int selectApplication(byte samSlotNo, byte piccLevelFlags, int applicationID)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.selectApplication((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, applicationID);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Takes no result object, so the returned int is the only sign of whether the command
	 * succeeded.
	 */
	public int formatPICC(byte samSlotNo, byte piccLevelFlags)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.formatPICC((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Another PICC-level query of the same shape, with its reply placed in result.
	 */
	public int getVersion(byte samSlotNo, byte piccLevelFlags, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getVersion((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Same PICC-level query shape as getVersion, with the UID returned through result.
	 */
	public int getCardUID(byte samSlotNo, byte piccLevelFlags, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getCardUID((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * requestData goes on exactly as the caller built it. No length or content check happens in
	 * this class.
	 */
	public int setConfiguration(byte samSlotNo, byte piccLevelFlags, byte[] requestData)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.setConfiguration((byte)1, samSlotNo, 
				m_ucTimeout, piccLevelFlags, requestData);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * All access-rights arguments are bytes passed in the order of this method's own parameter
	 * list. If two were swapped against impl_C3's order, the code would still compile, so keep
	 * both lists aligned.
	 */
	public int changeFileSettings(byte samSlotNo, byte applicationLevelFlags, byte fileNo,
			byte newFileCommSettings, byte newFileReadWriteAccessRights,
			byte newFileChangeAccessRights, byte newFileReadAccessRights,
			byte newFileWriteAccessRights)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.changeFileSettings((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, fileNo,
				newFileCommSettings, newFileReadWriteAccessRights, newFileChangeAccessRights, 
				newFileReadAccessRights,  newFileWriteAccessRights);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Takes application-level flags, where getApplicationIDs takes PICC-level ones. This matches
	 * its place among the file commands.
	 */
	public int getFileIDs(byte samSlotNo, byte applicationLevelFlags, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getFileIDs((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * fileNo selects the file whose settings impl_C3 places into result.
	 */
	public int getFileSettings(byte samSlotNo, byte applicationLevelFlags, byte fileNo,
			FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getFileSettings((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, fileNo,	result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Has the same parameter list as createBackupDataFile. Only the impl_C3 method called differs.
	 */
	public int createStdDataFile(byte samSlotNo, byte applicationLevelFlags, byte fileNo, int isoFileID,
			byte fileCommSettings, byte fileReadWriteAccessRights,
			byte fileChangeAccessRights, byte fileReadAccessRights, byte fileWriteAccessRights,
			int fileSize)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.createStdDataFile((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, fileNo, isoFileID,
				fileCommSettings, fileReadWriteAccessRights, fileChangeAccessRights, 
				fileReadAccessRights, fileWriteAccessRights,
				fileSize);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Same arguments in the same order as createStdDataFile, forwarded to impl_C3's backup-file
	 * method.
	 */
	public int createBackupDataFile(byte samSlotNo, byte applicationLevelFlags, byte fileNo, int isoFileID,
			byte fileCommSettings, byte fileReadWriteAccessRights,
			byte fileChangeAccessRights, byte fileReadAccessRights, byte fileWriteAccessRights,
			int fileSize)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.createBackupDataFile((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, fileNo, isoFileID,
				fileCommSettings, fileReadWriteAccessRights, fileChangeAccessRights, 
				fileReadAccessRights, fileWriteAccessRights,
				fileSize);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * The only create-file method here without an isoFileID. The limits, initial value and
	 * limitedCreditEnabled byte come after the access rights.
	 */
	public int createValueFile(byte samSlotNo, byte applicationLevelFlags, byte fileNo,
			byte fileCommSettings, byte fileReadWriteAccessRights,
			byte fileChangeAccessRights, byte fileReadAccessRights, byte fileWriteAccessRights,
			int lowerLimit, int upperLimit, int value, byte limitedCreditEnabled)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.createValueFile((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, fileNo,
				fileCommSettings, fileReadWriteAccessRights, fileChangeAccessRights, 
				fileReadAccessRights, fileWriteAccessRights,
				lowerLimit, upperLimit, value, limitedCreditEnabled);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Has the same parameter list as createCyclicRecordFile. recordSize and maxNoOfRecords go on
	 * as ints with no check here.
	 */
	public int createLinearRecordFile(byte samSlotNo, byte applicationLevelFlags, byte fileNo, int isoFileID,
			byte fileCommSettings, byte fileReadWriteAccessRights,
			byte fileChangeAccessRights, byte fileReadAccessRights, byte fileWriteAccessRights,
			int recordSize, int maxNoOfRecords)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.createLinearRecordFile((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, fileNo, isoFileID,
				fileCommSettings, fileReadWriteAccessRights, fileChangeAccessRights, 
				fileReadAccessRights, fileWriteAccessRights,
				recordSize, maxNoOfRecords);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Same arguments as createLinearRecordFile, sent to impl_C3's cyclic-record method.
	 */
	public int createCyclicRecordFile(byte samSlotNo, byte applicationLevelFlags, byte fileNo,
			int isoFileID,
			byte fileCommSettings, byte fileReadWriteAccessRights,
			byte fileChangeAccessRights, byte fileReadAccessRights, byte fileWriteAccessRights,
			int recordSize, int maxNoOfRecords)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.createCyclicRecordFile((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, fileNo, isoFileID,
				fileCommSettings, fileReadWriteAccessRights, fileChangeAccessRights, 
				fileReadAccessRights, fileWriteAccessRights,
				recordSize, maxNoOfRecords);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}


	/**
	 * Deletes by fileNo within the scope given by the application-level flags. There is no result
	 * object, only the returned int.
	 */
	public int deleteFile(byte samSlotNo, byte applicationLevelFlags, byte fileNo)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.deleteFile((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags, fileNo);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Same query shape as getFileIDs, with the IDs delivered through result.
	 */
	public int getISOFileIDs(byte samSlotNo, byte applicationLevelFlags, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.getISOFileIDs((byte)1, samSlotNo, 
				m_ucTimeout, applicationLevelFlags,	result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * fileOffset and fileLen are forwarded as ints. The data read is placed in result, not
	 * returned.
	 */
	public int readStandardData(byte samSlotNo, byte dataManipulationFlags, byte fileNo,
			byte fileCommSettings, int fileOffset, int fileLen, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.readStandardData((byte)1, samSlotNo, 
				m_ucTimeout, dataManipulationFlags, fileNo,
				fileCommSettings, fileOffset, fileLen, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * fileLen is passed separately from fileData, and this method does not compare the two.
	 */
	public int writeStandardData(byte samSlotNo, byte dataManipulationFlags, byte fileNo,
			byte fileCommSettings, int fileOffset, int fileLen, byte[] fileData)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));
		
		int iBack = parent.impl_C3.writeStandardData((byte)1, samSlotNo, 
				m_ucTimeout, dataManipulationFlags, fileNo,
				fileCommSettings, fileOffset, fileLen, fileData);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * The value read is placed in result. dataManipulationFlags and fileCommSettings go on
	 * unchanged.
	 */
	public int getValue(byte samSlotNo, byte dataManipulationFlags, byte fileNo, 
			byte fileCommSettings, FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.getValue((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags, fileNo, fileCommSettings, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * debitValue is passed as an int with no sign or range check in this class.
	 */
	public int debit(byte samSlotNo, byte dataManipulationFlags, byte fileNo, 
			byte fileCommSettings, int debitValue)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.debit((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags, fileNo, fileCommSettings, debitValue);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}
	
	/**
	 * Same parameter shape as debit and limitedCredit. Only the impl_C3 method called differs.
	 */
	public int credit(byte samSlotNo, byte dataManipulationFlags, byte fileNo, 
			byte fileCommSettings, int creditValue)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.credit((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags, fileNo, fileCommSettings, creditValue);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}
	
	/**
	 * Same arguments as credit, forwarded to impl_C3's limitedCredit.
	 */
	public int limitedCredit(byte samSlotNo, byte dataManipulationFlags, byte fileNo, 
			byte fileCommSettings, int creditValue)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.limitedCredit((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags, fileNo, fileCommSettings, creditValue);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * recordLen is passed separately from recordData, and the two are not compared here.
	 */
	public int writeRecord(byte samSlotNo, byte dataManipulationFlags, byte fileNo,
			byte fileCommSettings, int fileOffset, int recordLen, byte[] recordData)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.writeRecord((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags, fileNo, fileCommSettings, fileOffset, recordLen, recordData);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * recordOffset, noOfRecords and recordSize are forwarded as given, and the records read arrive
	 * in result.
	 */
	public int readRecords(byte samSlotNo, byte dataManipulationFlags, byte fileNo,
			byte fileCommSettings, int recordOffset, int noOfRecords, int recordSize, 
			FedmIscTagHandler_Result result)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.readRecords((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags, fileNo, fileCommSettings, recordOffset, noOfRecords, recordSize, result);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Takes no offset or data, only the file and its communication settings.
	 */
	public int clearRecordFile(byte samSlotNo, byte dataManipulationFlags, byte fileNo,
			byte fileCommSettings)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.clearRecordFile((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags, fileNo, fileCommSettings);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Needs only the slot and the flags. As with abortTransaction, the outcome is reported through
	 * the returned int alone.
	 */
	public int commitTransaction(byte samSlotNo, byte dataManipulationFlags)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.commitTransaction((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Same shape as commitTransaction, forwarded to impl_C3's abortTransaction.
	 */
	public int abortTransaction(byte samSlotNo, byte dataManipulationFlags)
	throws FePortDriverException, FeReaderDriverException, FedmException
	{
		int iTimeout = (m_ucTimeout & 0xFF) * 100;

		String sTimeout = parent.iscReader.getPortPara("Timeout");
		parent.iscReader.setPortPara("Timeout", Integer.toString(iTimeout));

		int iBack = parent.impl_C3.abortTransaction((byte)1, samSlotNo, m_ucTimeout, 
				dataManipulationFlags);

		parent.iscReader.setPortPara("Timeout", sTimeout);

		return iBack;
	}

	/**
	 * Set once in the constructor and never reassigned in this class. Every command reaches the
	 * port through parent.iscReader and the command layer through parent.impl_C3.
	 */
	private FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent = null;
	/**
	 * Starts at 30 and is read by every command method. setTimeout is the only code in this class
	 * that changes it.
	 */
	private byte m_ucTimeout = (byte)30;
}
