/*
 * Extends an ISO 15693 tag handler with a family-specific tag name and five configuration
 * commands. Both constructors derive tagName from the third UID byte with its two low bits masked
 * off, and fall back to a generic name. Each command stages a command byte, a mode byte chosen
 * from nonAddressedMode and a table-item flag, a fixed 0x02 byte and, where given, a cfg byte. It
 * then calls sendProtocol and returns the status. readCfg and checkEHEn set Result.data to null
 * first and fill it only on status 0, and status 149 makes any method copy an error byte into
 * ISOErrorCode.
 */
package de.obdeto.TagHandler;

import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_STM_M24LRxxER extends FedmIscTagHandler_ISO15693_STM_M24LR64R {

   // ------------------------------------------------------------------------
   public FedmIscTagHandler_ISO15693_STM_M24LRxxER (FedmIscReader iscReader, FedmIsoTableItem tabItem) throws FedmException {
      // Passes a fixed tag class to the superclass; the package-private constructor below lets a
      // subclass choose it.
      super(iscReader, -536738752, tabItem);

      // Masking with 0xFC ignores the two low bits: uid[2] = 0x5E gives 0x5E & 0xFC = 0x5C and the
      // first name, 0x4D gives 0x4C and the second; any value outside the three groups gets the
      // generic name. uid must hold at least three bytes.
      if ((tabItem.uid[2] & 0xFC) == 0x5C)
         tagName = "ISO 15693 : STM M24LR64E-R";
      else if ((tabItem.uid[2] & 0xFC) == 0x4C)
         tagName = "ISO 15693 : STM M24LR16E-R";
      else if ((tabItem.uid[2] & 0xFC) == 0x58)
         tagName = "ISO 15693 : STM M24LR04E-R";
      else
         tagName = "ISO 15693 : STM M24LRxxE-R";
   }

   // ------------------------------------------------------------------------
   FedmIscTagHandler_ISO15693_STM_M24LRxxER (FedmIscReader iscReader, int tagClass, FedmIsoTableItem tabItem) throws FedmException {
      // Runs the same naming after super, so it replaces any tagName the superclass assigned.
      super(iscReader, tagClass, tabItem);

      if ((tabItem.uid[2] & 0xFC) == 0x5C)
         tagName = "ISO 15693 : STM M24LR64E-R";
      else if ((tabItem.uid[2] & 0xFC) == 0x4C)
         tagName = "ISO 15693 : STM M24LR16E-R";
      else if ((tabItem.uid[2] & 0xFC) == 0x58)
         tagName = "ISO 15693 : STM M24LR04E-R";
      else
         tagName = "ISO 15693 : STM M24LRxxE-R";
   }

   // ------------------------------------------------------------------------
   public int readCfg (FedmIscTagHandler_Result Result) throws FePortDriverException, FeReaderDriverException, FedmException {
      // Cleared first so that a failed or rejected command leaves data null rather than an earlier
      // result.
      Result.data = null;
      // Command byte; the five methods differ here (0xA0 up to 0xA4) and in whether they stage
      // cfg.
      iscReader.setData (" 03 10 11 00 01 00 00 ", (byte) 0xA0);
      iscReader.setData (" 03 10 11 01 01 00 00 ", (byte) 0x00);
      // 0x00 when non-addressed, otherwise 0x02 if the table item's flag is set, otherwise 0x01
      // plus the table item's byte array.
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
      // Fixed byte that every method in this class stages before the send.
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x02);

      // All staging has to be done before this call, because it is the one step that transmits the
      // command.
      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 0) {
         // The reply field is read only on status 0; checkEHEn reads the same field, so both
         // results have one format.
         Result.data = iscReader.getByteArrayData(" 03 10 13 29 01 00 00 ");
      } else if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------
   public int writeEHCfg (byte cfg) throws FePortDriverException, FeReaderDriverException, FedmException {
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
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x02);
      iscReader.setData (" 03 10 13 28 01 00 00 ", cfg);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------------------------------------------------
   public int setRstEHEn (byte cfg) throws FePortDriverException, FeReaderDriverException, FedmException {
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
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x02);
      iscReader.setData (" 03 10 13 28 01 00 00 ", cfg);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------------------------------------------------
   public int checkEHEn (FedmIscTagHandler_Result Result) throws FePortDriverException, FeReaderDriverException, FedmException {
      // Cleared before sending so Result.data is non-null only after a status-0 reply.
      Result.data = null;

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
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x02);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 0) {
         Result.data = iscReader.getByteArrayData(" 03 10 13 29 01 00 00 ");
      } else if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

   // ------------------------------------------------------------------------------------------------------------------
   public int writeDOCfg (byte cfg) throws FePortDriverException, FeReaderDriverException, FedmException {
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
      iscReader.setData (" 03 10 11 02 01 00 00 ", (byte) 0x02);
      iscReader.setData (" 03 10 13 28 01 00 00 ", cfg);

      int retVal = iscReader.sendProtocol ((byte) 0xB1);
      if (retVal == 149)
         ISOErrorCode = iscReader.getByteData(" 03 10 11 26 01 00 00 ");

      return retVal;
   }

}
