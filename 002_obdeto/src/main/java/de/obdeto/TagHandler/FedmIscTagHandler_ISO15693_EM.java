/*
 * Gives ISO 15693 tags of type 0xE0160000 their own name; the package-private constructor lets
 * subclasses such as the EM 4034 handler pass their type.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_EM
    extends FedmIscTagHandler_ISO15693
{
    public FedmIscTagHandler_ISO15693_EM(FedmIscReader isoHdlr,
		FedmIsoTableItem item)
	throws FedmException
    {
	super(isoHdlr, 0xE0160000, item);
	tagName = "ISO 15693 : EM";
    }

    FedmIscTagHandler_ISO15693_EM(FedmIscReader isoHdlr,
				  int tagType,
				  FedmIsoTableItem item)
	throws FedmException
    {
	super(isoHdlr, tagType, item);
	tagName = "ISO 15693 : EM";
    }    
}
