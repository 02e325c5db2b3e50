/*
 * Builds a DESFire handler on top of the ISO 14443-4 handler. It exposes three crypto helpers,
 * ISoftCrypto, IFlexSoftCrypto and ISamCrypto, each built with a reference back to this handler.
 */
package de.obdeto.TagHandler;

import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.FedmIsoTableItem;

public class FedmIscTagHandler_ISO14443_4_MIFARE_DESFire extends FedmIscTagHandler_ISO14443_4
{
	FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_Impl_C1 impl_C1 = null;
	FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_Impl_C3 impl_C3 = null;					
	
	public FedmIscTagHandler_ISO14443_4_MIFARE_DESFire(FedmIscReader reader, FedmIsoTableItem tabItem) throws FedmException
	{
		super(reader, 51, tabItem);
		tagName = "ISO 14443-4 Type A : MIFARE DESFire";
		
		// The ISO 14443-4 constructor already calls init(), which reaches this override before
		// this class's field initializers run. Those initializers then set impl_C1 and impl_C3
		// back to null, so this second call is what leaves them set.
		init();
	}

	FedmIscTagHandler_ISO14443_4_MIFARE_DESFire(FedmIscReader reader, int nID, FedmIsoTableItem tabItem) throws FedmException
	{
		super(reader, nID, tabItem);
		tagName = "ISO 14443-4 Type A : MIFARE DESFire";
		
		init();
	}
		
	@Override
	public void init()
	{
		impl_C1 = new FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_Impl_C1(this);
		impl_C3 = new FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_Impl_C3(this);			
		
		ISoftCrypto = new FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_SoftCrypto(this);
		IFlexSoftCrypto = new FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_FlexSoftCrypto(this);	
		ISamCrypto = new FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_SamCrypto(this);
		
		// super.init() runs after the helpers are created and resets the CID and NAD settings.
		super.init();
	}
	
	public FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_SoftCrypto ISoftCrypto;
	public FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_FlexSoftCrypto IFlexSoftCrypto;
	public FedmIscTagHandler_ISO14443_4_MIFARE_DESFire_SamCrypto  ISamCrypto;
}
