package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * Tag Handler Class for ISO 18000 3M3 Tag type
 *
 */
public class FedmIscTagHandler_ISO18000_3M3 extends FedmIscTagHandler_EPC_Class1_Gen2
{
  /**
   * method creates a FedmIscTagHandler_ISO18000_3M3 instance
   *
   */
  public FedmIscTagHandler_ISO18000_3M3(FedmIscReader reader, FedmIsoTableItem isoTableItem)
  throws FedmException
  {
    // call super constructor
    super (reader, 100, isoTableItem);

    // The tag name is set after the super call, so it replaces any name the EPC Class1 Gen2
    // constructor assigned. The public constructor always uses tag type 100.
    tagName = "ISO 18000-3M3";
  }

  /**
   * method creates a FedmIscTagHandler_ISO18000_3M3 instance with the given tag type
   *
   */
  FedmIscTagHandler_ISO18000_3M3(FedmIscReader reader, int tagType, FedmIsoTableItem isoTableItem)
    throws FedmException
  {
    // call super constructor
    super(reader, tagType, isoTableItem);

    // This package-private variant forwards the caller's tag type unchanged but keeps the 3M3 tag
    // name.
    tagName = "ISO 18000-3M3";
  }
}
