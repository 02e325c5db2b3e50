/*
 * Declares one more ISO 15693 tag type that reuses every block and sector-password operation of
 * the M24LR64R handler, changing only the tag type ID to 0xE0020440 and setting its own display
 * name.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_STM_LRIS64K extends FedmIscTagHandler_ISO15693_STM_M24LR64R
{
	public FedmIscTagHandler_ISO15693_STM_LRIS64K( FedmIscReader p_iscReader, FedmIsoTableItem p_tabItem )
		throws FedmException
	{
		super( p_iscReader, 0xE0020440, p_tabItem );
		tagName = "ISO 15693 : STM LRIS64K";
	}

	FedmIscTagHandler_ISO15693_STM_LRIS64K( FedmIscReader p_iscReader, int p_tagTypeID, FedmIsoTableItem p_tabItem )
		throws FedmException
	{
		super( p_iscReader, p_tagTypeID, p_tabItem );
		tagName = "ISO 15693 : STM LRIS64K";
	}
}
