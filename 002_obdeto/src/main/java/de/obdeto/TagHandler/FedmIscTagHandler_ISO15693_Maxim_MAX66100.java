package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

/**
 * ISO Tag Handler Class for control tags of the class ISO 15693 and subclass Maxim_MAX66100
 */
public class FedmIscTagHandler_ISO15693_Maxim_MAX66100 extends FedmIscTagHandler_ISO15693_Maxim
{
	/**
	 * Constructor for FedmIscTagHandler_ISO15693_Maxim_MAX66100
	 */
	public FedmIscTagHandler_ISO15693_Maxim_MAX66100(FedmIscReader reader, FedmIsoTableItem tableItem) throws FedmException
	{
		// Uses the same mask as the Maxim parent, so only tagName tells the two handlers apart.
		super(reader, 0xE0000000, tableItem);
		tagName = "ISO 15693 : Maxim MAX66100";
	}

	/**
	 * Constructor for FedmIscTagHandler_ISO15693_Maxim_MAX66100
	 */
	FedmIscTagHandler_ISO15693_Maxim_MAX66100(FedmIscReader reader, int mask, FedmIsoTableItem tableItem) throws FedmException
	{
		super(reader, mask, tableItem);
		tagName = "ISO 15693 : Maxim MAX66100";
	}
}
