package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_4_MIFARE_Plus extends FedmIscTagHandler_ISO14443_4
{
	byte 	m_ucErrorSource = 0;

	int		m_iErrorCode = 0;


	public FedmIscTagHandler_ISO14443_4_MIFARE_Plus( FedmIscReader reader, FedmIsoTableItem tabItem)throws FedmException
	{
		// Tag type 50 is this class; SL1 and SL2 pass 52 and 53 through the tag-type constructor.
		super( reader, 50, tabItem);

		this.tagName = "ISO 14443-4 Type A : MIFARE Plus";
		// The tag-type constructor does not call init(); the error fields still start at 0 from
		// their initializers.
		init();
	}

	FedmIscTagHandler_ISO14443_4_MIFARE_Plus( FedmIscReader reader, int tagType, FedmIsoTableItem tabItem)throws FedmException
	{
		super( reader, tagType, tabItem);

		this.tagName = "ISO 14443-4 Type A : MIFARE Plus";
	}

	@Override
	public void init() 
	{
		super.init();

		// init clears the last error along with the base state.
		m_ucErrorSource = 0;
		m_iErrorCode = 0;
	}

    /**
		Returns the identifier for the error source of the last error that occurred.
	 * @return Error Source of the last error.
	  */
	public	byte	getErrorSource()
	{
		return m_ucErrorSource;
	}

    /**
		Returns the last error code.
	 * @return Error code of the last error.
	  */
	public	int		getErrorCode()
	{
		return m_iErrorCode;
	}
}
