/*
 * Thin pass-through over the DESFire command object held by a MIFARE DESFire handler, exposing it
 * as public methods that callers outside the package can use. It keeps no state of its own: the
 * parent handler owns impl_C1, and the error getters read that object's fields directly. Results
 * that are more than an int reach the caller only through the FedmIscTagHandler_Result it passes
 * in. No argument is checked here, so every range and length rule is impl_C1's alone.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;

/**
 * Public facade over the parent's impl_C1 object, the DESFire commands with the keys held in the
 * reader. Every method forwards to the same-named impl_C1 method and returns its int result unchanged.
 */
public class FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_SoftCrypto {

    /**
     * Set once by the constructor; with a null parent every method here throws
     * NullPointerException.
     */
    private FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent = null;

    /**
     * Package-private, so only code in de.obdeto.TagHandler can create this facade.
     */
    FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_SoftCrypto(FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent)
    {
        this.parent = parent;
    }
	
		/**
		 * Reads the field without a call, so it shows what impl_C1 stored last, whichever handle
		 * made that call.
		 */
		public byte getErrorSource()
		{
			return parent.impl_C1.m_ucErrorSource;
		}
		
		/**
		 * Same as getErrorSource: the code left by the most recent impl_C1 command, not one tied
		 * to this facade.
		 */
		public int getErrorCode()
		{
			return parent.impl_C1.m_iErrorCode;
		}
		
		/**
		 * keyNo and keyLocation go over as given; only the three driver and Fedm exceptions are
		 * declared, unlike the Result-taking methods.
		 */
		public int authenticate(int aid, byte keyNo, byte keyLocation)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.authenticate(aid, keyNo, keyLocation);
		}
		
		/**
		 * Old and new settings and the key count travel together; there is no Result, so the int
		 * is all the caller gets back.
		 */
		public int changeKeySettings(int aid, byte oldKeySettings, byte newKeySettings, byte noKeys)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.changeKeySettings(aid, oldKeySettings, newKeySettings, noKeys);
		}
		
		/**
		 * The settings can come back only through Result, since the return is an int; callers must
		 * also handle a plain Exception.
		 */
		public int getKeySettings(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getKeySettings(Result);
		}
		
		/**
		 * Both keys pass as Strings and EV2KeySet as a byte, unchanged; any format rule for them
		 * lies in impl_C1.
		 */
		public int changeKey(int aid, byte keyNoOld, byte keyNoNew, byte keyVersionNew, byte EV2KeySet, String NewKey, String OldKey)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.changeKey(aid, keyNoOld, keyNoNew, keyVersionNew, EV2KeySet, NewKey, OldKey);
		}
		
		/**
		 * Takes a key number but no aid, unlike changeKey; the version comes back through Result.
		 */
		public int getKeyVersion(byte keyNo, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getKeyVersion(keyNo, Result);
		}
		
		/**
		 * isoDFID and isoDFName are forwarded with the aid, key settings and key count in the
		 * order impl_C1 expects.
		 */
		public int createApplication(int aid, byte keySettings, byte noKeys, int isoDFID, String isoDFName, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.createApplication(aid, keySettings, noKeys, isoDFID, isoDFName, Result);
		}
		
		/**
		 * The aid is the only input; Result is handed on for impl_C1 to use.
		 */
		public int deleteApplication(int aid, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.deleteApplication(aid, Result);
		}
		
		/**
		 * Takes no input but Result, so the ID list can reach the caller only through it.
		 */
		public int getApplicationIDs(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getApplicationIDs(Result);
		}
		
		/**
		 * As with getApplicationIDs, the return is an int and any memory figure must come through
		 * Result.
		 */
		public int freeMemory(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.freeMemory(Result);
		}
		
		public int getDFNames(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getDFNames(Result);
		}
		
		/**
		 * Takes the aid and, unlike the file methods below that carry an aid each, passes it in
		 * its own call.
		 */
		public int selectApplication(int aid, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.selectApplication(aid, Result);
		}
		
		/**
		 * No argument besides Result; the whole effect is left to impl_C1.
		 */
		public int formatPICC(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.formatPICC(Result);
		}
		
		public int getVersion(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getVersion(Result);
		}
		
		public int getCardUID(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getCardUID(Result);
		}
		
		/**
		 * configData is passed as the same array reference, so changes the caller makes to it
		 * before the call returns are seen by impl_C1.
		 */
		public int setConfiguration(byte[] configData, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.setConfiguration(configData, Result);
		}
		
		/**
		 * Takes both the current and the NEW read-write and change access values, nine arguments
		 * in all, with no Result.
		 */
		public int changeFileSettings(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, byte fileReadWriteAccess, byte fileChangeAccess, byte fileReadWriteAccessNEW, byte fileChangeAccessNEW)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.changeFileSettings(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, fileReadWriteAccess, fileChangeAccess, fileReadWriteAccessNEW, fileChangeAccessNEW);
		}
		
		public int getFileIDs(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getFileIDs(Result);
		}
		
		/**
		 * fileNo alone picks the file; no aid is passed, unlike readStandardData.
		 */
		public int getFileSettings(byte fileNo, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getFileSettings(fileNo, Result);
		}
		
		/**
		 * The three create*DataFile and record-file methods share the leading arguments;
		 * isoFileIDNo is forwarded whether or not isoFileIDOn is set.
		 */
		public int createStdDataFile(byte fileNo, boolean isoFileIDOn, int isoFileIDNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, byte fileReadWriteAccess, byte fileChangeAccess, int fileSize, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.createStdDataFile(fileNo, isoFileIDOn, isoFileIDNo, fileCommMode, fileReadAccess, fileWriteAccess, fileReadWriteAccess, fileChangeAccess, fileSize, Result);
		}
		
		public int createBackupDataFile(byte fileNo, boolean isoFileIDOn, int isoFileIDNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, byte fileReadWriteAccess, byte fileChangeAccess, int fileSize, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.createBackupDataFile(fileNo, isoFileIDOn, isoFileIDNo, fileCommMode, fileReadAccess, fileWriteAccess, fileReadWriteAccess, fileChangeAccess, fileSize, Result);
		}
		
		/**
		 * Lower limit, upper limit and initial value are forwarded as they are; this layer does
		 * not compare them.
		 */
		public int createValueFile(byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, byte fileReadWriteAccess, byte fileChangeAccess, int fileLowerLimit, int fileUpperLimit, int fileInitialValue, byte fileLimitedCreditEnabled, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.createValueFile(fileNo, fileCommMode, fileReadAccess, fileWriteAccess, fileReadWriteAccess, fileChangeAccess, fileLowerLimit, fileUpperLimit, fileInitialValue, fileLimitedCreditEnabled, Result);
		}
		
		/**
		 * Linear and cyclic record files take the same arguments: record size and maximum record
		 * count after the access bytes.
		 */
		public int createLinearRecordFile(byte fileNo, boolean isoFileIDOn, int isoFileIDNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, byte fileReadWriteAccess, byte fileChangeAccess, int fileRecordSize, int fileMaxNoRecords, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.createLinearRecordFile(fileNo, isoFileIDOn, isoFileIDNo, fileCommMode, fileReadAccess, fileWriteAccess, fileReadWriteAccess, fileChangeAccess, fileRecordSize, fileMaxNoRecords, Result);
		}
		
		public int createCyclicRecordFile(byte fileNo, boolean isoFileIDOn, int isoFileIDNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, byte fileReadWriteAccess, byte fileChangeAccess, int fileRecordSize, int fileMaxNoRecords, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.createCyclicRecordFile(fileNo, isoFileIDOn, isoFileIDNo, fileCommMode, fileReadAccess, fileWriteAccess, fileReadWriteAccess, fileChangeAccess, fileRecordSize, fileMaxNoRecords, Result);
		}
		
		public int deleteFile(byte fileNo, FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.deleteFile(fileNo, Result);
		}
		
		public int getISOFileIDs(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getISOFileIDs(Result);
		}
		
		/**
		 * firstByte and noBytes go over unchecked; the data read back can reach the caller only
		 * through Result.
		 */
		public int readStandardData(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, int firstByte, int noBytes, FedmIscTagHandler_Result Result)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.readStandardData(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, firstByte, noBytes, Result);
		}
		
		/**
		 * noBytes is passed separately from dataBuffer, and this layer does not compare it with
		 * the buffer's length.
		 */
		public int writeStandardData(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, int firstByte, int noBytes, byte[] dataBuffer)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.writeStandardData(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, firstByte, noBytes, dataBuffer);
		}
		
		public int getValue(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, FedmIscTagHandler_Result Result)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.getValue(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, Result);
		}
		
		/**
		 * credit, debit and limitedCredit share one signature and differ only in the impl_C1
		 * method they call.
		 */
		public int credit(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, int value)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.credit(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, value);
		}
		
		public int debit(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, int value)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.debit(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, value);
		}
		
		public int limitedCredit(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, int value)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.limitedCredit(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, value);
		}
		
		public int writeRecord(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, int firstByte, int noBytes, byte[] dataBuffer)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.writeRecord(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, firstByte, noBytes, dataBuffer);
		}
		
		/**
		 * firstRecord, noRecords and recordSize are forwarded as ints; the records read can reach
		 * the caller only through Result.
		 */
		public int readRecords(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess, int firstRecord, int noRecords, int recordSize, FedmIscTagHandler_Result Result)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.readRecords(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess, firstRecord, noRecords, recordSize, Result);
		}
		
		public int clearRecordFile(int aid, byte fileNo, byte fileCommMode, byte fileReadAccess, byte fileWriteAccess)
                                throws FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.clearRecordFile(aid, fileNo, fileCommMode, fileReadAccess, fileWriteAccess);
		}
		
		/**
		 * commitTransaction and abortTransaction take only Result and, like the other
		 * Result-taking methods, declare a plain Exception.
		 */
		public int commitTransaction(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.commitTransaction(Result);
		}
		
		public int abortTransaction(FedmIscTagHandler_Result Result)
                                throws Exception, FePortDriverException, FeReaderDriverException, FedmException 
		{
			return parent.impl_C1.abortTransaction(Result);
		}
}
