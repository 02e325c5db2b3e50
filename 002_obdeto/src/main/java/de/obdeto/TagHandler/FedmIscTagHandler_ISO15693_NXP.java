/*
 * Gives a tag handler its own fixed type and display name. All behaviour is inherited, and the
 * package-private constructor lets subclasses pass a different tag type.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO15693_NXP extends FedmIscTagHandler_ISO15693
{
	public FedmIscTagHandler_ISO15693_NXP(FedmIscReader IscReader, FedmIsoTableItem tabItem) 
    	throws FedmException
	{
		super(IscReader, -536608768, tabItem);
		
		tagName = "ISO 15693 : NXP";
	}
	
	FedmIscTagHandler_ISO15693_NXP(FedmIscReader IscReader, int tagType, FedmIsoTableItem tabItem) 
    	throws FedmException
	{
		super(IscReader, tagType, tabItem);
		
		tagName = "ISO 15693 : NXP";
	}
}
