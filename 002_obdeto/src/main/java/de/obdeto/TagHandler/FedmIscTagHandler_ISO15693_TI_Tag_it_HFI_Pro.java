package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * Handler for TI Tag-it HF-I Pro tags. It adds a password-protected kill command and a
 * password-protected block write to the TI handler. Both commands address the tag by the serial
 * number held in the table item.
 */
public class FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro
  extends FedmIscTagHandler_ISO15693_TI
{
  /**
   * method create a FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro instance
   *
   */
  public FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro(FedmIscReader reader, FedmIsoTableItem isoTableItem)
    throws FedmException
  {
    // call super constructor
    super(reader, -536354816, isoTableItem);

    tagName = "ISO 15693 : TI Tag-it HF-I Pro / Standard";
  }

  /**
   * This package-private constructor passes the caller's tag type through unchanged but still sets
   * the HF-I Pro tag name.
   */
  FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro(FedmIscReader reader, int tagType, FedmIsoTableItem isoTableItem)
    throws FedmException
  {
    // call super constructor
    super(reader, tagType, isoTableItem);

    tagName = "ISO 15693 : TI Tag-it HF-I Pro / Standard";
  }



  /**
   * Methode meant to destroy the Tag.
   * If you know the correct destruction password, the Tag is irrevocably destroyed from this
   * moment on. Do not send the command in question unless you absolutely want
   * to destroy the Tag in order to avoid any irreversible nonsense!
   *
   * @param killPassword hex representation of the kill password
   * @return -121 if the password is null, otherwise the result of the protocol
   */
  public int kill(String killPassword)
    throws FePortDriverException,
    FeReaderDriverException,
    FedmException
  {
    // A null password returns -121 before any reader data is set, so nothing is sent to the tag.
    if (killPassword == null)
      return -121;

    // write request flags
    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)(-92));

    // write mode
    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)0);

    // write manufacturer
    iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);

    // write serial number from the table item
    iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));

    // KillPassword as "HexString"
    iscReader.setData(" 03 10 12 00 04 00 00 ", killPassword);

    // write request flags
    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)(-92));

    // write command
    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)(7));

    // ********** RUN SEND PROTOCOL **********
    int err = iscReader.sendProtocol((byte)-79);

    // ISOErrorCode is refreshed only when the protocol returns 149. For any other result it keeps
    // the value from an earlier call.
    if(err == 149)
    {
      // read ISO error code
      ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }

    return(err);
  }


  /**
   * Method stores a data-block to the tag, protected by a password.
   *
   * @param password hex representation of the 32bit password as a
   *                          string like "F2345678" or "F2AABBCC".
   * @param blockNr    is the number of the data block to write
   * @param data      array of bytes to write
   * @return -121 if data is null, otherwise the result of the protocol
   */
  public int writeSingleBlockPwd(String password, byte blockNr, byte[] data)
    throws FePortDriverException,
    FeReaderDriverException,
    FedmException
  {
    // Only data is checked here; a null data array returns -121 before any reader data is set.
    if (data == null)
      return -121;

    // write request flags
    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)(-91));

    // write mode
    iscReader.setData(" 03 10 11 01 01 00 00 ", (byte)(0));

    // write manufacturer
    iscReader.setData(" 03 10 11 01 01 00 03 ", (byte)1);

    // write serial number from the table item
    iscReader.setData(" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));

    // password as "HexString"
    iscReader.setData(" 03 10 12 00 04 00 00 ", password);

    // set Address BlockNr
    iscReader.setData(" 03 10 11 14 01 00 00 ", blockNr);

    // write Data from byte_array
    iscReader.setData(" 03 10 11 15 04 00 00 ", data);

    // write request flags
    iscReader.setData(" 03 10 11 00 01 00 00 ", (byte)(-91));

    // write command
    iscReader.setData(" 03 10 11 02 01 00 00 ", (byte)(7));

    // ********** RUN SEND PROTOCOL **********
    int err = iscReader.sendProtocol((byte)-79);

    // As in kill, ISOErrorCode is read only on result 149 and otherwise keeps its previous value.
    if(err == 149)
    {
      // read ISO error code
      ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");
    }

    return(err);
  }



}
