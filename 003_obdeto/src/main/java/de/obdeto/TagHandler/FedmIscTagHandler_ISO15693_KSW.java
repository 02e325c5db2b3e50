/*
 * Builds and sends tag commands for one ISO 15693 tag type through the inherited reader object.
 * Each public method runs the same sequence. It stages a command byte, a mode byte and any
 * parameters in the reader with setData, then calls sendProtocol once and returns its status
 * unchanged. The mode byte comes from nonAddressedMode and from a boolean flag of the table item,
 * and in one case the table item's byte array is staged too. On status 149 a method reads one byte
 * into ISOErrorCode, and getLogStatus also copies reply fields into a caller-supplied object on
 * status 0.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * Adds the setPassive, setLog, getLogStatus, bist, lock and unlock commands to the inherited ISO
 * 15693 handler; all of them use iscReader, tabItem, nonAddressedMode and ISOErrorCode from the
 * superclass.
 */
public class FedmIscTagHandler_ISO15693_KSW extends FedmIscTagHandler_ISO15693 {

   // ------------------------------------------------------------------------
   public FedmIscTagHandler_ISO15693_KSW (FedmIscReader Reader, FedmIsoTableItem TabItem) throws FedmException {
      super (Reader, -535363584, TabItem);

      // Assigned after super returns, so this name replaces whatever the superclass constructor
      // set.
      tagName = "ISO 15693 : KSW";
   }

   // ------------------------------------------------------------------------
   FedmIscTagHandler_ISO15693_KSW (FedmIscReader Reader, int deviceType, FedmIsoTableItem TabItem) throws FedmException {
      super(Reader, deviceType, TabItem);

      tagName = "ISO 15693 : KSW";
   }

   // ------------------------------------------------------------------------
   public int setPassive () throws FePortDriverException, FeReaderDriverException, FedmException {
      // Command byte; the methods of this class differ here (0xA0 up to 0xA5) and in the
      // parameters they stage, while the rest of the sequence is the same.
      iscReader.setData (" 03 10 11 00 01 00 00 ", (byte) 0xA0);
      iscReader.setData (" 03 10 11 01 01 00 00 ", (byte) 0x00);
      // Three-way choice of the mode byte: 0x00 when non-addressed, otherwise 0x02 if the table
      // item's flag is set, otherwise 0x01 together with the table item's byte array.
      if (nonAddressedMode)
         iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x00);
      else {
         if (tabItem.getBooleanData(-2147483646))
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x02);
         else {
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x01);
            // Only this branch stages the table item's byte array, so in the other two modes that
            // value is not set by this call.
            iscReader.setData (" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));
         }
      }
      // Staged last but before the send; every value has to be in the reader before sendProtocol,
      // the one call here that transmits the command.
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x17);

      // The status is passed straight back to the caller; a non-zero status does not throw here.
      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      // Only status 149 reads the extra byte; for any other non-zero status ISOErrorCode keeps the
      // value it had before.
      if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------
   public int setLog (byte logFlags, byte logPointer, int logPeriode, int logLimitLo, int logLimitHi)
                                   throws FePortDriverException, FeReaderDriverException, FedmException {
      iscReader.setData (" 03 10 11 00 01 00 00 ", (byte) 0xA1);
      iscReader.setData (" 03 10 11 01 01 00 00 ", (byte) 0x00);
      if (nonAddressedMode)
         iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x00);
      else {
         if (tabItem.getBooleanData(-2147483646))
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x02);
         else {
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x01);
            iscReader.setData (" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));
         }
      }
      // The log values go after the addressing fields and before the final 0x17 byte, in the same
      // order the other commands use.
      iscReader.setData (" 03 10 13 18 01 00 00 ", logFlags);
      iscReader.setData (" 03 10 13 19 01 00 00 ", logPointer);
      iscReader.setData (" 03 10 13 24 02 00 00 ", logPeriode);
      iscReader.setData (" 03 10 13 20 02 00 00 ", logLimitLo);
      iscReader.setData (" 03 10 13 22 02 00 00 ", logLimitHi);
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x17);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------
   public int getLogStatus (FedmIscTagHandler_ISO15693_KSW_LogStatusResult result)
                                   throws FePortDriverException, FeReaderDriverException, FedmException {
      // Every result field is zeroed before sending, so on any non-zero status the caller gets
      // zeros rather than values from an earlier call.
      result.logFlags = 0;
      result.logPointer = 0;
      result.logPeriode = 0;
      result.logLimitLo = 0;
      result.logLimitHi = 0;
      result.timerticks = 0;

      iscReader.setData (" 03 10 11 00 01 00 00 ", (byte) 0xA2);
      iscReader.setData (" 03 10 11 01 01 00 00 ", (byte) 0x00);
      if (nonAddressedMode)
         iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x00);
      else {
         if (tabItem.getBooleanData(-2147483646))
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x02);
         else {
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x01);
            iscReader.setData (" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));
         }
      }
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x17);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      // On status 0 it reads back the fields setLog writes, plus timerticks, which only this
      // method reports.
      if (retVal == 0) {
         result.logFlags = iscReader.getByteData(" 03 10 13 18 01 00 00 ");
         result.logPointer = iscReader.getByteData(" 03 10 13 19 01 00 00 ");
         result.logPeriode = iscReader.getIntegerData(" 03 10 13 24 02 00 00 ");
         result.logLimitLo = iscReader.getIntegerData(" 03 10 13 20 02 00 00 ");
         result.logLimitHi = iscReader.getIntegerData(" 03 10 13 22 02 00 00 ");
         result.timerticks = iscReader.getIntegerData(" 03 10 13 26 02 00 00 ");
      } else if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------
   public int bist () throws FePortDriverException, FeReaderDriverException, FedmException {
      // Sends the command with nothing staged beyond the addressing and the final byte.
      iscReader.setData (" 03 10 11 00 01 00 00 ", (byte) 0xA3);
      iscReader.setData (" 03 10 11 01 01 00 00 ", (byte) 0x00);
      if (nonAddressedMode)
         iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x00);
      else {
         if (tabItem.getBooleanData(-2147483646))
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x02);
         else {
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x01);
            iscReader.setData (" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));
         }
      }
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x17);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------
   public int lock (String password)
                                   throws FePortDriverException, FeReaderDriverException, FedmException {
      // lock and unlock differ only in this command byte; both stage the password into the same
      // field before sending.
      iscReader.setData (" 03 10 11 00 01 00 00 ", (byte) 0xA4);
      iscReader.setData (" 03 10 11 01 01 00 00 ", (byte) 0x00);
      if (nonAddressedMode)
         iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x00);
      else {
         if (tabItem.getBooleanData(-2147483646))
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x02);
         else {
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x01);
            iscReader.setData (" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));
         }
      }
      // The password string goes to setData as given; no length or format check is made in this
      // method.
      iscReader.setData (" 03 10 13 12 06 00 00 ", password);
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x17);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------
   public int unlock (String password)
                                   throws FePortDriverException, FeReaderDriverException, FedmException {
      iscReader.setData (" 03 10 11 00 01 00 00 ", (byte) 0xA5);
      iscReader.setData (" 03 10 11 01 01 00 00 ", (byte) 0x00);
      if (nonAddressedMode)
         iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x00);
      else {
         if (tabItem.getBooleanData(-2147483646))
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x02);
         else {
            iscReader.setData (" 03 10 11 01 01 00 03 ", (byte) 0x01);
            iscReader.setData (" 03 10 11 06 08 00 00 ", tabItem.getByteArrayData(134217730));
         }
      }
      // Same field as in lock, so the same password string format is expected for both commands.
      iscReader.setData (" 03 10 13 12 06 00 00 ", password);
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x17);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

}
