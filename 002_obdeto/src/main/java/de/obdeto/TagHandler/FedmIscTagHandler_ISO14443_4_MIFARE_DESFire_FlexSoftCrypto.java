/*
 * Offers a trimmed-down call surface over the impl_C3 object held by a parent DESFire tag handler.
 * Each public method passes its arguments to the method of the same name on parent.impl_C3, first
 * adding three (byte)0 arguments. authenticate and changeKey also fill further positions with zero
 * bytes and end with a null. The int return value and any port, reader or Fedm exception come back
 * unchanged: nothing here is checked, converted, retried or cached. Error state and results stay
 * in impl_C3 or in the caller's FedmIscTagHandler_Result objects, so this class holds no state
 * beyond its parent reference.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;

public class FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_FlexSoftCrypto {

    /**
     * The only state this class holds. Every method reads parent.impl_C3 again on each call
     * instead of keeping its own reference, so a call reaches whatever object the parent has in
     * that field at that moment.
     */
    private FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent = null;

    /**
     * Package-private, so instances are only created from within de.obdeto.TagHandler, normally by
     * the handler passed in as parent.
     */
    FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_FlexSoftCrypto(FedmIscTagHandler_ISO14443_4_MIFARE_DESFire parent)
    {
        // Stored without a null check. A null parent does not fail here; it fails with a
        // NullPointerException when the first method dereferences it.
        this.parent = parent;
    }
	
		/**
		 * Reads m_ucErrorSource directly from parent.impl_C3, with no copy kept here. The value is
		 * whatever impl_C3 holds at the moment of the call. Any later command sent through the
		 * same parent can change it, including commands that do not go through this class.
		 */
		public byte getErrorSource()
		{
			return parent.impl_C3.m_ucErrorSource;
		}
		
		/**
		 * Reads live from the same impl_C3 object as getErrorSource. To get a source and code that
		 * belong together, read both before sending another command through the parent.
		 */
		public int getErrorCode()
		{
			return parent.impl_C3.m_iErrorCode;
		}
		
		/**
		 * Takes only keyNo and keyType from the caller. In the forwarded call, keyNo becomes the
		 * fourth of ten arguments and keyType the sixth; every other position is fixed.
		 */
		public int authenticate(byte keyNo, 
								byte keyType)
                                throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			// After the shared three-zero prefix, a zero byte sits between keyNo and keyType.
			// Three more zero bytes follow keyType, and the list ends with null.
			return parent.impl_C3.authenticate((byte)0,
											   (byte)0,
											   (byte)0,
											   keyNo,
											   (byte)0,
											   keyType,
											   (byte)0,
											   (byte)0,
											   (byte)0,
											   null);
		}
		
		/**
		 * Passes the one setting byte as the fourth argument, after the shared prefix. The caller
		 * must supply the complete byte, because this method does not build or merge it.
		 */
		public int changeKeySettings(byte PICCKeySetting)
                                     throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.changeKeySettings((byte)0,
													(byte)0,
													(byte)0,
													PICCKeySetting);
		}
		
		/**
		 * The caller supplies resultGetKeySettings, and impl_C3 receives it unchanged. This method
		 * never reads the object, so a null result is handled only by impl_C3, if at all.
		 */
		public int getKeySettings(FedmIscTagHandler_Result resultGetKeySettings)
                                  throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.getKeySettings((byte)0,
												 (byte)0,
												 (byte)0,
												 resultGetKeySettings);
		}
		
		/**
		 * Forwards keyNo, keyVersion, newKey and oldKey as the fourth to seventh arguments, in
		 * that order. Both key strings are passed exactly as given, with no length or format check
		 * here.
		 */
		public int changeKey(int newKeyLength,
							 byte newKeyCompatibility,
							 byte AID_Change,
							 byte keyNo, 
							 byte keyVersion,
							 String newKey,
							 String oldKey)
                             throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			// Six zero bytes and a trailing null follow oldKey, giving fourteen arguments in
			// total, the longest fixed pattern in this class.
			return parent.impl_C3.changeKey((byte)0,
											(byte)0,
											(byte)0,
											keyNo,
											keyVersion,
											newKey,
											oldKey,
											(byte)0,
											(byte)0,
											(byte)0,
											(byte)0,
											(byte)0,
											(byte)0,
											null);
		}
		
		/**
		 * The key to query is named by keyNo, and the answer is delivered through
		 * resultGetKeyVersion. The int return is only the status impl_C3 reports.
		 */
		public int getKeyVersion(byte keyNo,
			   					 FedmIscTagHandler_Result resultGetKeyVersion)
                                 throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.getKeyVersion((byte)0,
												(byte)0,
												(byte)0,
												keyNo,
								   				resultGetKeyVersion);
		}
		
		/**
		 * Passes all six caller values after the three-zero prefix, in declaration order. AID and
		 * appISONumber stay int and are not narrowed or range-checked here.
		 */
		public int createApplication(byte keyNo,
                					int AID,
                					byte appKeySetting,
                					byte appKeySettingMaxNumber,
                					int appISONumber,
                					String appISOName)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.createApplication((byte)0,
													(byte)0,
													(byte)0,
													keyNo,
													AID,
													appKeySetting,
													appKeySettingMaxNumber,
													appISONumber,
													appISOName);
		}
		
    	/**
    	 * Sends keyNo and AID unchanged. Whether the application exists or the key allows deletion
    	 * is decided below this layer.
    	 */
    	public int deleteApplication(byte keyNo,
                    				int AID) 
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
    		{
    			return parent.impl_C3.deleteApplication((byte)0,
														(byte)0,
														(byte)0,
														keyNo,
														AID);
    		}
		
		/**
		 * Any list of IDs comes back only through the supplied result object. This method returns
		 * just the int status.
		 */
		public int getApplicationIDs(byte keyNo,
                					FedmIscTagHandler_Result resultGetApplicationIDs)
                                     throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.getApplicationIDs((byte)0,
													(byte)0,
													(byte)0,
													keyNo,
													resultGetApplicationIDs);
		}
		
    /**
     * Uses the same five-argument pattern as getApplicationIDs: the prefix, keyNo, then the
     * caller's result object.
     */
    public int freeMemory(byte keyNo,
                    FedmIscTagHandler_Result resultFreeMemory) 
                            throws FePortDriverException, FeReaderDriverException,FedmException 
        {
            return parent.impl_C3.freeMemory((byte)0,
                                                    (byte)0,
                                                    (byte)0,
                                                    keyNo,
                                                    resultFreeMemory);
        }

    /**
     * Uses the same pattern as freeMemory. The names, if any, are written into resultGetDFNames by
     * impl_C3, not by this wrapper.
     */
    public int getDFNames(byte keyNo,
                    FedmIscTagHandler_Result resultGetDFNames) 
                            throws FePortDriverException, FeReaderDriverException,FedmException 
        {
            return parent.impl_C3.getDFNames((byte)0,
                                                    (byte)0,
                                                    (byte)0,
                                                    keyNo,
                                                    resultGetDFNames);
        }
		
    /**
     * Forwards AID as an int. Later calls that use the same parent inherit whatever selection
     * impl_C3 keeps after this call.
     */
    public int selectApplication(byte keyNo,
                    int AID) 
                            throws FePortDriverException, FeReaderDriverException,FedmException 
        {
            return parent.impl_C3.selectApplication((byte)0,
                                                    (byte)0,
                                                    (byte)0,
                                                    keyNo,
                                                    AID);
        }

    /**
     * Takes only keyNo, so the forwarded call has four arguments: the three zero bytes and keyNo.
     */
    public int formatPICC(byte keyNo) 
                            throws FePortDriverException, FeReaderDriverException,FedmException 
    {
        return parent.impl_C3.formatPICC((byte)0,
                                                (byte)0,
                                                (byte)0,
                                                keyNo);
    }
		
    /**
     * The result parameter is named resultGetversion, with a lowercase v, but it is passed to
     * impl_C3.getVersion in the same position as the other result objects.
     */
    public int getVersion(byte keyNo, 
                        FedmIscTagHandler_Result resultGetversion) 
                            throws FePortDriverException, FeReaderDriverException,FedmException 
    {
        return parent.impl_C3.getVersion((byte)0,
                                                (byte)0,
                                                (byte)0,
                                                keyNo,
                                                resultGetversion);
    }
		
    /**
     * Uses the same prefix-keyNo-result pattern as getVersion.
     */
    public int getCardUID(byte keyNo,
                            FedmIscTagHandler_Result resultGetCardUID) 
                                throws FePortDriverException, FeReaderDriverException,FedmException 
    {
        return parent.impl_C3.getCardUID((byte)0,
                                                (byte)0,
                                                (byte)0,
                                                keyNo,
                                                resultGetCardUID);
    }
		
    /**
     * Passes configbytes as the same array reference, with no copy or length check. If the caller
     * changes the array while impl_C3 is using it, impl_C3 sees the change.
     */
    public int	setConfiguration(byte keyNo, 
			byte[] configbytes) 
                            throws FePortDriverException, FeReaderDriverException,FedmException 
    {
        return parent.impl_C3.setConfiguration((byte)0,
                                                (byte)0,
                                                (byte)0,
                                                keyNo,
                                                configbytes);
    }

    /**
     * Forwards fileNo and commMode, then the four rights bytes in the order RW, Car, R, W. That is
     * the same order the create methods use, so callers can reuse their arguments.
     */
    public int changeFileSettings(byte keyNo,
			byte fileNo, 
			byte commMode,
			byte rightsRW,
			byte rightsCar,
			byte rightsR,
			byte rightsW)
    throws FePortDriverException, FeReaderDriverException,FedmException
    {
    	return parent.impl_C3.changeFileSettings((byte)0,
               (byte)0,
               (byte)0,
               keyNo,
               fileNo,
               commMode,
               rightsRW, rightsCar, rightsR, rightsW);
    }

		/**
		 * Works like getApplicationIDs, but for the files the parent currently addresses.
		 */
		public int getFileIDs(byte keyNo,
                					FedmIscTagHandler_Result resultGetFileIDs)
                                     throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.getFileIDs((byte)0,
											 (byte)0,
											 (byte)0,
											 keyNo,
											 resultGetFileIDs);
		}
		
		/**
		 * Names the file by fileNo. The settings come back only in resultGetFileSettings.
		 */
		public int getFileSettings(byte keyNo,
                					byte fileNo,
                					FedmIscTagHandler_Result resultGetFileSettings)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.getFileSettings((byte)0,
												  (byte)0,
												  (byte)0,
												  keyNo,
												  fileNo,
									  			  resultGetFileSettings);
		}
		
		/**
		 * Twelve arguments: the prefix, then keyNo, fileNo, fileISONumber, the comm setting, the
		 * four rights bytes and fileSize, all in declaration order.
		 */
		public int createStdDataFile(byte keyNo,
                					byte fileNo,
                					int fileISONumber,
                					byte fileCommSetting,
                					byte accessRightsRW,
                					byte accessRightsCar,
                					byte accessRightsR,
                					byte accessRightsW,
                					int fileSize)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.createStdDataFile((byte)0,
													(byte)0,
													(byte)0,
													keyNo,
													fileNo,
													fileISONumber,
													fileCommSetting,
													accessRightsRW,
													accessRightsCar,
													accessRightsR,
													accessRightsW,
													fileSize);
		}
		
		/**
		 * The parameter list and forwarding order match createStdDataFile exactly. Only the
		 * impl_C3 method called is different.
		 */
		public int createBackupDataFile(byte keyNo,
                					byte fileNo,
                					int fileISONumber,
                					byte fileCommSetting,
                					byte accessRightsRW,
                					byte accessRightsCar,
                					byte accessRightsR,
                					byte accessRightsW,
                					int fileSize)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.createBackupDataFile((byte)0,
													   (byte)0,
													   (byte)0,
													   keyNo,
													   fileNo,
													   fileISONumber,
													   fileCommSetting,
													   accessRightsRW,
													   accessRightsCar,
													   accessRightsR,
													   accessRightsW,
													   fileSize);
		}

		/**
		 * Unlike the data and record file creators, this takes no fileISONumber. After the rights
		 * bytes it forwards lowerLimit, upperLimit, limitedCreditValue and limitedCreditEnabled,
		 * in that order.
		 */
		public int createValueFile(byte keyNo,
								   byte fileNo,
								   byte fileCommSetting,
								   byte accessRightsRW,
								   byte accessRightsCar,
								   byte accessRightsR,
								   byte accessRightsW,
								   int lowerLimit,
								   int upperLimit,
								   int limitedCreditValue,
								   byte limitedCreditEnabled)
				throws FePortDriverException, FeReaderDriverException,FedmException
		{
			return parent.impl_C3.createValueFile((byte)0,
												   (byte)0,
												   (byte)0,
												   keyNo,
												   fileNo,
												   fileCommSetting,
												   accessRightsRW,
												   accessRightsCar,
												   accessRightsR,
												   accessRightsW,
												   lowerLimit,
												   upperLimit,
												   limitedCreditValue,
												   limitedCreditEnabled);
		}

		/**
		 * Forwards recordSize and then maximumNumberOfRecords as the last two arguments, after the
		 * same leading ten used by the data file creators minus fileSize.
		 */
		public int createLinearRecordFile(byte keyNo,
                					byte fileNo,
                					int fileISONumber,
                					byte fileCommSetting,
                					byte accessRightsRW,
                					byte accessRightsCar,
                					byte accessRightsR,
                					byte accessRightsW,
                					int recordSize,
                					int maximumNumberOfRecords)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.createLinearRecordFile((byte)0,
														 (byte)0,
														 (byte)0,
														 keyNo,
														 fileNo,
														 fileISONumber,
														 fileCommSetting,
														 accessRightsRW,
														 accessRightsCar,
														 accessRightsR,
														 accessRightsW,
														 recordSize,
														 maximumNumberOfRecords);
		}
		
		/**
		 * The signature and forwarding order are identical to createLinearRecordFile. Only the
		 * target method on impl_C3 differs.
		 */
		public int createCyclicRecordFile(byte keyNo,
                					byte fileNo,
                					int fileISONumber,
                					byte fileCommSetting,
                					byte accessRightsRW,
                					byte accessRightsCar,
                					byte accessRightsR,
                					byte accessRightsW,
                					int recordSize,
                					int maximumNumberOfRecords)
                                     throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.createCyclicRecordFile((byte)0,
														 (byte)0,
														 (byte)0,
														 keyNo,
														 fileNo,
														 fileISONumber,
														 fileCommSetting,
														 accessRightsRW,
														 accessRightsCar,
														 accessRightsR,
														 accessRightsW,
														 recordSize,
														 maximumNumberOfRecords);
		}
		
		/**
		 * Sends keyNo and fileNo after the prefix. No check here stops a file number that does not
		 * exist.
		 */
		public int deleteFile(byte keyNo,
                					byte fileNo)
                                throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.deleteFile((byte)0,
											 (byte)0,
											 (byte)0,
											 keyNo,
											 fileNo);
		}
		
		/**
		 * Works like getFileIDs. The IDs land in resultGetISOFileIDs.
		 */
		public int getISOFileIDs(byte keyNo,
                					FedmIscTagHandler_Result resultGetISOFileIDs)
                                     throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.getISOFileIDs((byte)0,
												 (byte)0,
												 (byte)0,
												 keyNo,
												 resultGetISOFileIDs);
		}
		
		/**
		 * offset and length are ints passed unchecked. For example, offset 10 and length 20 arrive
		 * at impl_C3 as exactly 10 and 20, and the bytes read go into resultReadStandardData.
		 */
		public int readStandardData(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting,
                					int offset,
                					int length,
                					FedmIscTagHandler_Result resultReadStandardData)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.readStandardData((byte)0,
												   (byte)0,
												   (byte)0,
												   keyNo,
												   fileNo,
												   fileCommSetting,
												   offset,
												   length,
									  			   resultReadStandardData);
		}
		
		/**
		 * length is forwarded separately from data. This method does not compare it with
		 * data.length, so keeping the two consistent is up to the caller or impl_C3.
		 */
		public int writeStandardData(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting,
                					int offset,
                					int length,
                					byte[] data)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.writeStandardData((byte)0,
													(byte)0,
													(byte)0,
													keyNo,
													fileNo,
													fileCommSetting,
													offset,
													length,
													data);
		}
		
		/**
		 * The value read from the file comes back only through resultGetValue. The return value is
		 * the status.
		 */
		public int getValue(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting,
                					FedmIscTagHandler_Result resultGetValue)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.getValue((byte)0,
										   (byte)0,
										   (byte)0,
										   keyNo,
										   fileNo,
										   fileCommSetting,
								  		   resultGetValue);
		}
				
		/**
		 * debitValue is forwarded as given, with no sign or limit check in this class.
		 */
		public int debit(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting,
                					int debitValue)
                                   throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.debit((byte)0,
										(byte)0,
										(byte)0,
										keyNo,
										fileNo,
										fileCommSetting,
										debitValue);
		}
		
		/**
		 * Has the same shape as debit: the prefix, keyNo, fileNo, the comm setting, then the int
		 * amount.
		 */
		public int credit(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting,
                					int creditValue)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.credit((byte)0,
										 (byte)0,
										 (byte)0,
										 keyNo,
										 fileNo,
										 fileCommSetting,
										 creditValue);
		}
	
		/**
		 * Has the same shape as credit. The int amount is passed as the seventh and last argument.
		 */
		public int limitedCredit(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting,
                					int limitedCreditValue)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.limitedCredit((byte)0,
												(byte)0,
												(byte)0,
												keyNo,
												fileNo,
												fileCommSetting,
												limitedCreditValue);
		}
		
		/**
		 * Like writeStandardData, it forwards offset, length and data as separate arguments
		 * without checking them against each other.
		 */
		public int writeRecord(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting,
                					int offset,
                					int length,
                					byte[] data)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.writeRecord((byte)0,
											  (byte)0,
											  (byte)0,
											  keyNo,
											  fileNo,
											  fileCommSetting,
											  offset,
											  length,
											  data);
		}
		
		/**
		 * Forwards offset, numRecords and RecordSize as the seventh to ninth arguments. For
		 * example, offset 0, numRecords 3 and RecordSize 16 pass through as 0, 3 and 16, and the
		 * records go into resultReadRecords.
		 */
		public int readRecords(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting,
                					int offset,
                					int numRecords,
                					int RecordSize,
									FedmIscTagHandler_Result resultReadRecords)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.readRecords((byte)0,
											  (byte)0,
											  (byte)0,
											  keyNo,
											  fileNo,
											  fileCommSetting,
											  offset,
											  numRecords,
											  RecordSize,
									  		  resultReadRecords);
		}
		
		/**
		 * Needs only keyNo, fileNo and the comm setting after the prefix; there is no data or
		 * count argument.
		 */
		public int clearRecordFile(byte keyNo,
                					byte fileNo,
                					byte fileCommSetting)
                                    throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.clearRecordFile((byte)0,
												  (byte)0,
												  (byte)0,
												  keyNo,
												  fileNo,
												  fileCommSetting);
		}
		
		/**
		 * Takes only keyNo. Which pending changes it covers depends on earlier calls made through
		 * the same impl_C3, not on anything held here.
		 */
		public int commitTransaction(byte keyNo)
							 throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.commitTransaction((byte)0,
													(byte)0,
													(byte)0,
													keyNo);
		}
		
		/**
		 * Mirrors commitTransaction with the same four-argument call. The earlier work it covers
		 * is likewise tracked in impl_C3, not in this class.
		 */
		public int abortTransaction(byte keyNo)
							 throws FePortDriverException, FeReaderDriverException,FedmException 
		{
			return parent.impl_C3.abortTransaction((byte)0,
												   (byte)0,
												   (byte)0,
												   keyNo);
		}				
}
