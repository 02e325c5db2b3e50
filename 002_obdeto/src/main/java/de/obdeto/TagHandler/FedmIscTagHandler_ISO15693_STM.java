/*
 * Handler for ISO 15693 tags with the STM type code that adds no commands of its own. It only sets
 * the tag type and display name, and offers the LRI2K handler a constructor for its own type.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_STM extends FedmIscTagHandler_ISO15693
{

    public FedmIscTagHandler_ISO15693_STM(FedmIscReader reader, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, -536739840, tableItem);
        tagName = "ISO 15693 : STM";
    }

    FedmIscTagHandler_ISO15693_STM(FedmIscReader reader, int tagType, FedmIsoTableItem tableItem)
        throws FedmException
    {
        super(reader, tagType, tableItem);
        tagName = "ISO 15693 : STM";
    }
}
