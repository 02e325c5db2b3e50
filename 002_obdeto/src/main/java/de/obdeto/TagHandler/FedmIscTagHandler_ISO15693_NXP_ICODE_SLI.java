/*
 * Drives one tag, described by a table item, through the reader's custom-command path
 * (sendProtocol with byte -79) to run EAS, password, privacy, page-protection, signature and
 * information commands. Most methods work the same way: they write a command byte and a mode byte
 * into fixed request slots of the shared FedmIscReader, add an addressing byte array in one mode,
 * add any parameters, write the command byte again, send, and return the reader status.
 * getNxpSystemInformation and readSignature instead build a hex request string and read the hex
 * response. A request is staged by several separate writes to the reader before it is sent, so two
 * requests interleaved on the same reader from different threads would mix their staged values.
 */
package de.obdeto.TagHandler;

import de.obdeto.FeHexConvert;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * Inherits the reader, table item, nonAddressedMode flag and ISOErrorCode field from the NXP ISO
 * 15693 handler and only adds the command methods below.
 */
public class FedmIscTagHandler_ISO15693_NXP_ICODE_SLI
  extends FedmIscTagHandler_ISO15693_NXP
{
  /**
   * Package-private constructor that lets the caller choose the table type; tagName is set after
   * super, so a value set by the superclass constructor is replaced.
   */
  FedmIscTagHandler_ISO15693_NXP_ICODE_SLI(FedmIscReader reader, int tabType, FedmIsoTableItem tableItem)
    throws FedmException
  {
    super(reader, tabType, tableItem);
    this.tagName = "ISO 15693 : NXP I-Code SLI";
  }
  
  /**
   * Public constructor that passes a fixed table type constant to the superclass instead of taking
   * one from the caller.
   */
  public FedmIscTagHandler_ISO15693_NXP_ICODE_SLI(FedmIscReader reader, FedmIsoTableItem tableItem)
    throws FedmException
  {
    super(reader, -536608512, tableItem);
    this.tagName = "ISO 15693 : NXP I-Code SLI";
  }
  
  /**
   * Returns the raw reader status and throws only for port, reader-driver or Fedm errors. On
   * status 149 it also refreshes ISOErrorCode; every other status leaves ISOErrorCode holding its
   * earlier value.
   */
  public int setEAS()
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    // The command byte is written into this slot here and written again with the same value after
    // the mode branch, so changing the command means editing both writes.
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-94);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    // Picks the mode byte with a fixed priority: nonAddressedMode wins over the table item's
    // boolean flag, giving 0; the flag alone gives 2; otherwise 1, and only in that case is a byte
    // array from the table item also staged.
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(
        " 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-94);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    // All request slots must be written before this call, because sendProtocol sends whatever the
    // reader holds at that moment.
    int status = this.iscReader.sendProtocol((byte)-79);
    // Only status 149 makes the method read the extra error byte from the reader's response slot
    // into ISOErrorCode.
    if (status == 149) {
      this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }
    return status;
  }
  
  /**
   * Same staging, mode choice and status-149 handling as setEAS, differing only in the command
   * byte.
   */
  public int resetEAS()
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-93);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(
        " 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-93);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    if (status == 149) {
      this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }
    return status;
  }
  
  /**
   * Same pattern as setEAS with a different command byte; on status 149 it refreshes ISOErrorCode
   * and otherwise returns the status unchanged.
   */
  public int lockEAS()
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-92);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-92);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    if (status == 149) {
      this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }
    return status;
  }
  
  /**
   * Stages and sends like setEAS but never reads ISOErrorCode, so after status 149 a caller sees
   * whatever value an earlier command left there.
   */
  public int easAlarm()
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-91);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-91);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    // The status is returned as is; no response data is copied out of the reader here.
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * Sends the same command byte as passwordProtectAFI but with 0 in the second slot; it does not
   * capture ISOErrorCode on status 149.
   */
  protected int passwordProtectEAS()
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-90);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-90);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * Shares command byte -90 with passwordProtectEAS; the two requests differ only in the second
   * slot's value.
   */
  protected int passwordProtectAFI()
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-90);
    // 16 here, where passwordProtectEAS writes 0, is what separates this request from the EAS
    // variant on the wire.
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)16);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-90);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * On success result.data holds the bytes read from the reader's response slot; on any nonzero
   * status result.data stays null and the status is returned.
   */
  protected int getRandomNumber(FedmIscTagHandler_Result result)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    // Cleared first so a caller that only checks result.data cannot pick up bytes from an earlier
    // call when this one fails.
    result.data = null;
    int status = 0;
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-78);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-78);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    status = this.iscReader.sendProtocol((byte)-79);
    // Any failure returns before the response slot is read; status 149 additionally stores the
    // tag's error byte in ISOErrorCode.
    if (status != 0)
    {
      if (status == 149) {
        this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
      }
      return status;
    }
    // Reached only when status is 0, so result.data is filled only from a successful reply.
    result.data = this.iscReader.getByteArrayData(" 03 10 17 01 02 00 00 ");
    
    return status;
  }
  
  /**
   * Stages the password byte and key string as extra parameters between the mode setup and the
   * final command-byte write, then sends; no ISOErrorCode capture.
   */
  protected int setPassword(byte password, String key)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-77);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    // The password and key go into their own parameter slots, so they do not overwrite the mode
    // byte or the addressing array staged above.
    this.iscReader.setData(" 03 10 12 09 01 00 00 ", password);
    this.iscReader.setData(" 03 10 12 10 04 00 00 ", key);
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-77);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * Stages and sends exactly like setPassword, using the same password and key slots, and differs
   * only in the command byte.
   */
  protected int writePassword(byte password, String key)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-76);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 12 09 01 00 00 ", password);
    this.iscReader.setData(" 03 10 12 10 04 00 00 ", key);
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-76);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * Sends the password byte alone, in the slot setPassword and writePassword also use, without a
   * key.
   */
  protected int lockPassword(byte password)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-75);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    // Any value from an earlier setPassword or writePassword call may still sit in the key slot;
    // this method writes only the password slot.
    this.iscReader.setData(" 03 10 12 09 01 00 00 ", password);
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-75);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * Sends a command with no parameters beyond the mode setup and returns the status without
   * reading ISOErrorCode.
   */
  protected int destroySLI()
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-71);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-71);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * Same shape as destroySLI with its own command byte; no parameters and no ISOErrorCode capture.
   */
  protected int enablePrivacy()
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-70);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-70);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * Writes the easid string into a dedicated parameter slot before sending, and refreshes
   * ISOErrorCode when the status is 149.
   */
  protected int writeEASID(String easid)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-89);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    // The string is handed to the reader as is; any conversion from its text to bytes happens in
    // setData.
    this.iscReader.setData(" 03 10 12 07 02 00 00 ", easid);
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-89);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    if (status == 149) {
      this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }
    return status;
  }
  
  /**
   * Sends one password byte in a parameter slot that differs from the one used by setPassword,
   * writePassword and lockPassword.
   */
  protected int passwordProtection(byte password)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-69);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    // This slot is separate from the password slot of the other password methods, so the two
    // groups do not share staged values.
    this.iscReader.setData(" 03 10 12 06 01 00 00 ", password);
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-69);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    return status;
  }
  
  /**
   * On status 0 result.data is filled from the reader's table for this item, not from a response
   * slot; on any other status it stays null and ISOErrorCode is not touched.
   */
  protected int getMultipleBlockProtectionStatus(byte start_block, byte blockcount, FedmIscTagHandler_Result result)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    result.data = null;
    int status = 0;
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-72);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    // start_block and blockcount are staged as single signed bytes, so values above 127 arrive as
    // negative Java bytes.
    this.iscReader.setData(" 03 10 12 26 01 00 00 ", start_block);
    this.iscReader.setData(" 03 10 12 27 01 00 00 ", blockcount);
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-72);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    status = this.iscReader.sendProtocol((byte)-79);
    // Reads blockcount entries starting at start_block from the table row this.tabItem.tabIndex.
    // For example, start_block 4 and blockcount 3 ask for entries 4, 5 and 6 of that row.
    if (status == 0) {
      result.data = this.iscReader.getByteArrayTableData(
        this.tabItem.tabIndex, 2, 67108867, start_block, blockcount);
    }
    return status;
  }
  
  /**
   * Stages one page byte and sends, refreshing ISOErrorCode on status 149.
   */
  protected int lockPageProtectionCondition(byte page)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-73);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    // protectPage uses this same page slot, so both methods stage the page number the same way.
    this.iscReader.setData(" 03 10 12 04 01 00 00 ", page);
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-73);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    if (status == 149) {
      this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }
    return status;
  }
  
  /**
   * Extends lockPageProtectionCondition's request with a lock byte in a second slot and uses its
   * own command byte; status 149 refreshes ISOErrorCode.
   */
  protected int protectPage(byte page, byte lock)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-74);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 12 04 01 00 00 ", page);
    // Written after the page byte but before the final command-byte write; the mode setup above is
    // not affected.
    this.iscReader.setData(" 03 10 12 05 01 00 00 ", lock);
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-74);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    int status = this.iscReader.sendProtocol((byte)-79);
    if (status == 149) {
      this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }
    return status;
  }
  
  /**
   * On success copies the bytes from a fixed response slot into result.data; on failure returns at
   * once with result.data null and ISOErrorCode not updated.
   */
  protected int readEPC(FedmIscTagHandler_Result result)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    result.data = null;
    int status = 0;
    
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-88);
    this.iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);
    if (this.nonAddressedMode) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)0);
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)2);
    } else {
      this.iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);
      this.iscReader.setData(" 03 10 11 06 08 00 00 ", 
        this.tabItem.getByteArrayData(134217730));
    }
    this.iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)-88);
    this.iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)4);
    
    status = this.iscReader.sendProtocol((byte)-79);
    // Unlike getRandomNumber, a status of 149 here does not refresh ISOErrorCode before returning.
    if (status != 0) {
      return status;
    }
    result.data = this.iscReader.getByteArrayData(" 03 10 17 03 12 00 00 ");
    
    return status;
  }
  
  /**
   * Builds the request as a hex string and uses the sendProtocol overload that returns the
   * response as hex, instead of staging slots. The reply bytes become result.data on status 0.
   */
  protected int getNxpSystemInformation(FedmIscTagHandler_Result result)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    result.data = null;
    int status = 0;
    
    // Both strings start empty; request grows by concatenation and response is replaced by the
    // reader's reply.
    String request = new String();
    String response = new String();
    
    // The request starts with two fixed bytes written as hex, so in non-addressed mode the
    // complete request is "04AB00".
    request = request + "04";
    request = request + "AB";
    // Same mode priority as the slot-based methods, except that addressed mode appends
    // this.tabItem.uid as hex: each uid byte adds two characters after "04AB01".
    if (this.nonAddressedMode) {
      request = request + "00";
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      request = request + "02";
    } else {
      request = request + "01";
      request = request + FeHexConvert.byteArrayToHexString(this.tabItem.uid);
    }
    // The reply comes back as a hex string; its length is checked before any status is read.
    response = this.iscReader.sendProtocol((byte)-79, request);
    // An empty reply is treated as a hard failure and thrown as FedmException with code -109 and
    // the reader's text for that code, rather than being returned as a status.
    if (response.length() == 0) {
      throw new FedmException(this.iscReader.getErrorText(-109), -109);
    }
    // The status comes from getLastStatus after the string send; status 0 decodes the hex reply
    // into result.data and 149 refreshes ISOErrorCode.
    status = this.iscReader.getLastStatus();
    if (status == 0) {
      result.data = FeHexConvert.hexStringToByteArray(response);
    } else if (status == 149) {
      this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }
    return status;
  }
  
  /**
   * Works like getNxpSystemInformation: it builds a hex request, sends it, throws -109 on an empty
   * reply, and fills result.data only on status 0.
   */
  protected int readSignature(FedmIscTagHandler_Result result)
    throws FePortDriverException, FeReaderDriverException, FedmException
  {
    result.data = null;
    int status = 0;
    
    String request = new String();
    String response = new String();
    
    // Only this second byte differs from the system-information request, so in non-addressed mode
    // the request is "04BD00".
    request = request + "04";
    request = request + "BD";
    if (this.nonAddressedMode) {
      request = request + "00";
    } else if (this.tabItem.getBooleanData(-2147483646)) {
      request = request + "02";
    } else {
      request = request + "01";
      request = request + FeHexConvert.byteArrayToHexString(this.tabItem.uid);
    }
    response = this.iscReader.sendProtocol((byte)-79, request);
    if (response.length() == 0) {
      throw new FedmException(this.iscReader.getErrorText(-109), -109);
    }
    status = this.iscReader.getLastStatus();
    if (status == 0) {
      result.data = FeHexConvert.hexStringToByteArray(response);
    } else if (status == 149) {
      this.ISOErrorCode = this.iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }
    return status;
  }
}
