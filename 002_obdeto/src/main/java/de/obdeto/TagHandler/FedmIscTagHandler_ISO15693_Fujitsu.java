/*
 * Handler for ISO 15693 tags of type 0xE0080000 that adds no commands to the base class; the
 * package-private constructor lets subclasses pass their own tag type.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_Fujitsu
    extends FedmIscTagHandler_ISO15693
{
    public FedmIscTagHandler_ISO15693_Fujitsu(FedmIscReader isoHdlr,
		FedmIsoTableItem item)
	throws FedmException
    {
	super(isoHdlr, 0xE0080000, item);
	tagName = "ISO 15693 : Fujitsu";
    }

    FedmIscTagHandler_ISO15693_Fujitsu(FedmIscReader isoHdlr,
				  int tagType,
				  FedmIsoTableItem item)
	throws FedmException
    {
	super(isoHdlr, tagType, item);
	tagName = "ISO 15693 : Fujitsu";
    }    
}
