/*
 * Wraps the tag handlers produced by an FedmIscReader into TH_ wrapper objects and keeps them in
 * one map keyed by UID, which is the state every method shares. inventory clears that map, asks
 * the reader for the current tags and passes each handler through createTagHandler, whose switch
 * on the handler's type code picks the matching TH_ class. select, getSelectedTagHandler and
 * createNonAddressedTagHandler also go through the reader first and then wrap or look up the
 * result. A successful select changes the map, so it is only meaningful after an inventory has
 * filled it. Exceptions from the base layer are rethrown as FeException, so callers see a single
 * exception type.
 */
package de.obdeto.FEDM.Core;

import de.obdeto.FEDM.Core.TagHandler.TH_Base;
import de.obdeto.FEDM.Core.TagHandler.TH_EPC_Class1_Gen2;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_2;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_2_Innovision_Jewel;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_2_STM_SR176;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_2_STM_SRIxxx;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_3;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_3_ASK_CTx;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_3_Infineon_my_d;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_3_Infineon_my_d_move;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_3_MIFARE_Classic;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_3_MIFARE_Plus_SL1;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_3_MIFARE_Plus_SL2;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_3_MIFARE_Ultralight;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_4;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_4_MIFARE_DESFire;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_4_MIFARE_Plus_SL1;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_4_MIFARE_Plus_SL2;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_4_MIFARE_Plus_SL3;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO14443_Innovatron;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_EM;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_EM_4034;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_Fujitsu;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_Fujitsu_MB89R1xx;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_Infineon;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_Infineon_my_d;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_DNA;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_SLI;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_SLIX;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_SLIX2;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_SLIX_L;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_SLIX_S;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_SLI_L;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_NXP_ICODE_SLI_S;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_STM;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_STM_LRI2K;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_STM_LRIS2K;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_STM_LRIS64K;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_STM_M24LR64R;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_STM_M24LRxxER;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_STM_ST25DVxxK;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_TI;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_TI_Tag_it_HFI_Plus;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO15693_TI_Tag_it_HFI_Pro;
import de.obdeto.FEDM.Core.TagHandler.TH_ISO18000_3M3;
import de.obdeto.FePortDriverException;
import de.obdeto.FeReaderDriverException;
import de.obdeto.FedmException;
import de.obdeto.FedmIscReader;
import de.obdeto.TagHandler.FedmIscTagHandler;
import de.obdeto.TagHandler.FedmIscTagHandler_EPC_Class1_Gen2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_Innovision_Jewel;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_STM_SR176;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_2_STM_SRIxxx;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_ASK_CTx;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_Infineon_my_d;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_Infineon_my_d_move;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Classic;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL1;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_DESFire;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL1;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO14443_Innovatron;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_EM;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_EM_4034;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Fujitsu;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Infineon;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_Infineon_my_d;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_DNA;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRI2K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRIS2K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_LRIS64K;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_M24LR64R;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_M24LRxxER;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_STM_ST25DVxxK;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro;
import de.obdeto.TagHandler.FedmIscTagHandler_ISO18000_3M3;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// ============================================================================

/**
 * This class knows all action to be performed on a tag layer.
 * 
 * The tag handlers from the FEDM-Base layer are wrapped in the corresponding TH_ classes.
 */
public class ITagGroup
{
	/**
	 * Reader that runs the inventory, select and table lookups and creates the handlers; it is set
	 * once in the constructor and never replaced.
	 */
	private FedmIscReader 								m_Reader;
	/**
	 * Holds only the tags from the latest inventory plus any changes made by select. Keys come
	 * from FedmIscTagHandler.getUid() and values are the wrappers built by createTagHandler.
	 */
	private HashMap<String, TH_Base>  					m_mapTagHandler;

    
	// ---------------------------------------------------------------------------
	ITagGroup( FedmIscReader fedmReader )
	{
		m_Reader = null;
		// The map starts empty, so before the first inventory getTagList returns an empty map and
		// getTagHandler returns null for every IDD.
		m_mapTagHandler = new HashMap<>();
		m_Reader = fedmReader;
	}

	// ---------------------------------------------------------------------------

	/**
	 * Inventory tags.
	 * 
	 * @param bClearOld
	 *            Clear old tags.
	 * @param bConnection
	 *            Connection type.
	 * @param bReaderCmd
	 *            Command to use.
	 * @return A map of found tags.
	 * @throws FeException
	 *             On errors from the FEDM-Base level.
	 */
	public synchronized HashMap <String, TH_Base> inventory( boolean bClearOld,
    		                                                            byte bConnection, byte bReaderCmd )
		throws FeException
	{
		FedmIscTagHandler tagHandler = null;

		// The map is cleared before the reader is called, so if the inventory throws, the map
		// stays empty rather than keeping the previous result. The map returned at the end is the
		// live internal instance, not a copy, and the next inventory clears it again.
		m_mapTagHandler.clear();

		// bClearOld is only passed on to the reader; the local map is cleared whatever its value.
		try
		{
			// FEDM Core Library call the tag inventory function
			HashMap <String, FedmIscTagHandler> tagHandlerList = m_Reader.tagInventory(bClearOld, bConnection, bReaderCmd);

			// Check the result of the inventory command and added to the internal tag list
			Iterator<Map.Entry <String, FedmIscTagHandler>> iterator = tagHandlerList.entrySet().iterator();
			// The iterator's key is not used: addNewTagHandler stores each wrapper under the
			// handler's own getUid(). Two entries with the same UID therefore end up as one, with
			// the later one winning.
			while( iterator.hasNext() )
			{
				Map.Entry <String, FedmIscTagHandler> item = iterator.next();

				tagHandler = item.getValue();
				// instanceof is false for a null value, so null entries in the reader's result are
				// skipped rather than wrapped.
				if( tagHandler instanceof FedmIscTagHandler )
				{
					// Add new found tag to the internal tag list
					this.addNewTagHandler(tagHandler);
				}
			}
		}
		// Catch and transfer all exception from the FEDM-Base level
		catch( FedmException fe )
		{
			// All three base-layer exception types are wrapped in FeException. Any wrappers added
			// before the failure stay in the map.
			throw new FeException( fe );
		}
		catch( FePortDriverException fe )
		{
			throw new FeException( fe );
		}
		catch( FeReaderDriverException fe )
		{
			throw new FeException( fe );
		}

		// Return the found tag list
		return m_mapTagHandler;
	}

	// ---------------------------------------------------------------------------

	/**
	 * Select a given tag.
	 * 
	 * @param tagHandler
	 *            Tag to select.
	 * @param selectMode
	 *            The select mode.
	 * @return The tag as tag detail.
	 * @throws FeException
	 *             On errors from the FEDM-Base level.
	 */
	public synchronized TH_Base select(TH_Base tagHandler, int selectMode) throws FeException
	{
		// On success this is never null, because createTagHandler falls back to a TH_Base for
		// unknown types. It stays null only when an exception is thrown, and the method then exits
		// by throwing.
		TH_Base tagHandlerDetail = null;

		try
		{
			// Select in the FEDM-Base level
			FedmIscTagHandler tagSelected = m_Reader.tagSelect(tagHandler.getTagHandlerImpl(), selectMode);
			// Update internal tag list
			m_mapTagHandler.remove(tagHandler.getIDD());
			// The wrapper class is chosen from the type code of the handler the reader returns,
			// not from the wrapper passed in, so the resulting TH_ class can differ from that of
			// the argument.
			tagHandlerDetail = createTagHandler(tagSelected);
			// The removal above uses the old wrapper's IDD, while this put uses the returned
			// handler's UID. If both are the same string, the entry is simply replaced by the new
			// wrapper. If they differ, the old key disappears and the tag reappears under the new
			// key.
			m_mapTagHandler.put(tagSelected.getUid(), tagHandlerDetail);
		}
		catch( FedmException fe )
		{
			throw new FeException( fe );
		}
		catch( FePortDriverException fe )
		{
			throw new FeException( fe );
		}
		catch( FeReaderDriverException fe )
		{
			throw new FeException( fe );
		}

		// Return the selected tag
		return tagHandlerDetail;
	}

	// ---------------------------------------------------------------------------

	/**
	 * Returns the inventoried tag list.
	 * 
	 * @return Inventoried tag list.
	 * @see    #getSelectedTagHandler() #getTagHandler(String)
	 */
	public HashMap<String, TH_Base> getTagList()
	{
		// Returns the same map instance the class changes, so a caller holding it sees entries
		// vanish on the next inventory and change after a select.
		return m_mapTagHandler;
	}

	// ---------------------------------------------------------------------------

	/**
	 * Query a given tag by its idd.
	 * 
	 * @param idd
	 *            IDD of the tag.
	 * @return The tag details or null.
	 * @see    #getSelectedTagHandler()
	 */
	public TH_Base getTagHandler(String idd)
	{
		// The containsKey check makes an unknown IDD return null. A null idd is looked up as
		// HashMap's null key, which inventory never stores unless a handler's UID is null.
		TH_Base tagHandlerDetail = null;

		// Check for IDD
		if( !m_mapTagHandler.containsKey(idd) )
			return null;

		// Get TagHandler details
		tagHandlerDetail = m_mapTagHandler.get(idd);
		// Return the result
		return tagHandlerDetail;
	}

	// ---------------------------------------------------------------------------

	/**
	 * Returns the selected tag.
	 * 
	 * @return The selected tag or null.
	 * @throws FeException
	 *             On errors from the FEDM-Base level.
	 * @see    #getTagList()
	 */
	public synchronized TH_Base getSelectedTagHandler() throws FeException
	{
		// The result needs two sources to agree: the reader's tag table must mark an entry, and
		// that entry's IDD must also be a key in the local map.
		TH_Base tagHandlerDetail = null;

		try
		{
			// Find the selected tag in the reader's tag table
			int foundItemIndex = m_Reader.findTableIndex( 0, 2, -2147483646, true );
			// A negative index means the reader found no table entry matching the arguments, so no
			// tag is reported as selected.
			if( foundItemIndex < 0 )
			{
				// There is no selected tag
				return null;
			}

			// Reads the IDD string from the found table row. That string is then used as the key
			// into the local map.
			String idd = m_Reader.getStringTableData( foundItemIndex, 2, 134217730 );

			// IDD should be in the found tag list
			if( !m_mapTagHandler.containsKey(idd) )
			{
				// A selected tag without entry in the tag list.
				return null;
			}

			// Lookup by the IDD read from the table. A tag selected in the reader but not present
			// in the last inventory result was already rejected by the containsKey check above.
			tagHandlerDetail = m_mapTagHandler.get(idd);
			// The wrapper's own getIDD() is compared with the table string, and only on a match is
			// the value written into the handler's table item and the wrapper returned. Any
			// mismatch falls through to the final null.
			if( tagHandlerDetail != null )
			{
				// Test IDD from called table entry and internal IDD
				if( tagHandlerDetail.getIDD().equals(idd) )
				{
					// Writes the same constant that findTableIndex searched for into this
					// handler's own table item, then returns the wrapper.
					tagHandlerDetail.getTagHandlerImpl().getTabItem().setData(-2147483646, true);
					return tagHandlerDetail;
				}
			}
		}
		// Catch and transfer all exception from the FEDM-Base level
		catch( FedmException fe )
		{
			throw new FeException( fe );
		}

		// Reached when the stored wrapper is null or its IDD differs from the string read from the
		// table.
		return null;
	}

	// ---------------------------------------------------------------------------

	/**
	 * Create a non addressed tag handler.
	 * 
	 * @param tagHandlerType
	 *            Type of the tag handler to create.
	 * @return A tag and not part of the tag list.
	 * @throws FeException
	 *             On errors from the FEDM-Base level.
	 */
	public synchronized TH_Base createNonAddressedTagHandler(int tagHandlerType) throws FeException
	{
		// The created handler is wrapped but never put into the map, so getTagList and
		// getTagHandler do not see it, and a later inventory does not remove it.
		TH_Base tagHandlerDetail = null;

		try
		{
			// The reader builds the handler from the type code alone. A FedmException from that
			// call is rethrown as FeException.
			FedmIscTagHandler tagHandler = m_Reader.createNonAddressedTagHandler(tagHandlerType);

			// Uses the same type-code switch as inventory, so the code passed in decides which TH_
			// class comes back, with TH_Base for codes the switch does not list.
			tagHandlerDetail = createTagHandler(tagHandler);
		}
		catch( FedmException fe )
		{
			throw new FeException( fe );
		}

		return tagHandlerDetail;
	}

	// -------------------------------------------------------------------------------
	// --- internal functions
	// -------------------------------------------------------------------------------
	void addNewTagHandler( FedmIscTagHandler tagHandler )
	{
		TH_Base tagHandlerDetail = null;

		// Shared by inventory. A handler whose UID is already a key overwrites the earlier
		// wrapper.
		tagHandlerDetail = createTagHandler(tagHandler);

		// Add new detail handler to the internal tag list
		m_mapTagHandler.put(tagHandler.getUid(), tagHandlerDetail);
	}

	// ---------------------------------------------------------------------------
	TH_Base createTagHandler(FedmIscTagHandler tagHandler)
	{
		// Maps each type code to one TH_ class and casts the handler to the FedmIscTagHandler
		// subclass that class expects. For example, getTagHandlerType() returning 43 takes that
		// case and produces a TH_ISO14443_3_MIFARE_Classic around the cast handler. If the object
		// is not of the expected subclass, Java throws ClassCastException. The result is never
		// null.
		TH_Base tagHandlerDetail = null;

		// Determine the type of the tag handler
		switch( tagHandler.getTagHandlerType() )
		{
			// ISO 15693 tags
			case -536870912:
        		// The negative codes in this group each select one ISO 15693 wrapper. Each code is
        		// matched exactly, so a new variant needs its own case, or it falls to the TH_Base
        		// default.
        		tagHandlerDetail = new TH_ISO15693((FedmIscTagHandler_ISO15693) tagHandler);
    			break;
			case -536608768:
				tagHandlerDetail = new TH_ISO15693_NXP((FedmIscTagHandler_ISO15693_NXP) tagHandler);
				break;
			case -536608512:
				tagHandlerDetail = new TH_ISO15693_NXP_ICODE_SLI((FedmIscTagHandler_ISO15693_NXP_ICODE_SLI) tagHandler);
				break;
			case -536608496:
				tagHandlerDetail = new TH_ISO15693_NXP_ICODE_SLIX((FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX) tagHandler);
				break;
			case -536608504:
				tagHandlerDetail = new TH_ISO15693_NXP_ICODE_SLIX2((FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX2) tagHandler);
				break;
			case -536608256:
				tagHandlerDetail = new TH_ISO15693_NXP_ICODE_SLI_S((FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_S) tagHandler);
				break;
			case -536608000:
				tagHandlerDetail = new TH_ISO15693_NXP_ICODE_SLI_L((FedmIscTagHandler_ISO15693_NXP_ICODE_SLI_L) tagHandler);
				break;
			case -536608240:
				tagHandlerDetail = new TH_ISO15693_NXP_ICODE_SLIX_S((FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_S) tagHandler);
				break;
			case -536607984:
				tagHandlerDetail = new TH_ISO15693_NXP_ICODE_SLIX_L((FedmIscTagHandler_ISO15693_NXP_ICODE_SLIX_L) tagHandler);
				break;
			case -536608488:
				tagHandlerDetail = new TH_ISO15693_NXP_ICODE_DNA((FedmIscTagHandler_ISO15693_NXP_ICODE_DNA) tagHandler);
				break;
			case -536739840:
				tagHandlerDetail = new TH_ISO15693_STM((FedmIscTagHandler_ISO15693_STM) tagHandler);
				break;
			case -536739200:
				tagHandlerDetail = new TH_ISO15693_STM_LRIS2K((FedmIscTagHandler_ISO15693_STM_LRIS2K) tagHandler);
				break;
			case -536731648:
				tagHandlerDetail = new TH_ISO15693_STM_LRI2K((FedmIscTagHandler_ISO15693_STM_LRI2K) tagHandler);
				break;
			case -536738752:
				tagHandlerDetail = new TH_ISO15693_STM_LRIS64K((FedmIscTagHandler_ISO15693_STM_LRIS64K) tagHandler);
				break;
			case -536738368:
				tagHandlerDetail = new TH_ISO15693_STM_M24LRxxER((FedmIscTagHandler_ISO15693_STM_M24LRxxER) tagHandler);
				break;
			case -536739136:
				tagHandlerDetail = new TH_ISO15693_STM_M24LR64R((FedmIscTagHandler_ISO15693_STM_M24LR64R) tagHandler);
				break;
			case -536730624:
				tagHandlerDetail = new TH_ISO15693_STM_ST25DVxxK((FedmIscTagHandler_ISO15693_STM_ST25DVxxK) tagHandler);
				break;
			case -536412160:
				tagHandlerDetail = new TH_ISO15693_TI((FedmIscTagHandler_ISO15693_TI) tagHandler);
				break;
			case -536379392:
				tagHandlerDetail = new TH_ISO15693_TI_Tag_it_HFI_Plus((FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Plus) tagHandler);
				break;
			case -536354816:
				tagHandlerDetail = new TH_ISO15693_TI_Tag_it_HFI_Pro((FedmIscTagHandler_ISO15693_TI_Tag_it_HFI_Pro) tagHandler);
				break;
			case -536346624:
				tagHandlerDetail = new TH_ISO15693_Fujitsu((FedmIscTagHandler_ISO15693_Fujitsu) tagHandler);
				break;
			case -536346623:
				tagHandlerDetail = new TH_ISO15693_Fujitsu_MB89R1xx((FedmIscTagHandler_ISO15693_Fujitsu_MB89R1xx) tagHandler);
				break;
			case -535429120:
				tagHandlerDetail = new TH_ISO15693_EM((FedmIscTagHandler_ISO15693_EM) tagHandler);
				break;
			case -535429116:
				tagHandlerDetail = new TH_ISO15693_EM_4034((FedmIscTagHandler_ISO15693_EM_4034) tagHandler);
				break;
			case -536543232:
				tagHandlerDetail = new TH_ISO15693_Infineon((FedmIscTagHandler_ISO15693_Infineon) tagHandler);
				break;
			case -536477697:
				tagHandlerDetail = new TH_ISO15693_Infineon_my_d((FedmIscTagHandler_ISO15693_Infineon_my_d) tagHandler);
				break;

			// ISO 18000-3M3
			case 100:
				// Code 100 is the only case for the ISO 18000-3M3 wrapper.
				tagHandlerDetail = new TH_ISO18000_3M3((FedmIscTagHandler_ISO18000_3M3) tagHandler);
				break;

			// ISO 14443 tags
			case 20:
				// Codes 20 and 21 are ISO 14443 handlers that are not split by protocol part.
				tagHandlerDetail = new TH_ISO14443((FedmIscTagHandler_ISO14443) tagHandler);
				break;

			// ISO 14443 Innovatron tag
			case 21:
				tagHandlerDetail = new TH_ISO14443_Innovatron((FedmIscTagHandler_ISO14443_Innovatron) tagHandler);
				break;

			// ISO 14443:3 tags
			case 40:
				// Codes 40 to 47 cover the ISO 14443:3 wrappers. Their order in the switch is not
				// numeric, which does not matter because each case ends in break.
				tagHandlerDetail = new TH_ISO14443_3((FedmIscTagHandler_ISO14443_3) tagHandler);
				break;
			case 43:
				tagHandlerDetail = new TH_ISO14443_3_MIFARE_Classic((FedmIscTagHandler_ISO14443_3_MIFARE_Classic) tagHandler);
				break;
			case 44:
				tagHandlerDetail = new TH_ISO14443_3_MIFARE_Ultralight((FedmIscTagHandler_ISO14443_3_MIFARE_Ultralight) tagHandler);
				break;
			case 45:
				tagHandlerDetail = new TH_ISO14443_3_MIFARE_Plus_SL1((FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL1) tagHandler);
				break;
			case 46:
				tagHandlerDetail = new TH_ISO14443_3_MIFARE_Plus_SL2((FedmIscTagHandler_ISO14443_3_MIFARE_Plus_SL2) tagHandler);
				break;
			case 47:
				tagHandlerDetail = new TH_ISO14443_3_ASK_CTx((FedmIscTagHandler_ISO14443_3_ASK_CTx) tagHandler);
				break;
			case 41:
				tagHandlerDetail = new TH_ISO14443_3_Infineon_my_d((FedmIscTagHandler_ISO14443_3_Infineon_my_d) tagHandler);
				break;
			case 42:
				tagHandlerDetail = new TH_ISO14443_3_Infineon_my_d_move((FedmIscTagHandler_ISO14443_3_Infineon_my_d_move) tagHandler);
				break;

			// ISO 14443:4 tags
			case 50:
				// Codes 50 to 54 cover the ISO 14443:4 wrappers, with 50 being the plain
				// ISO14443_4 class.
				tagHandlerDetail = new TH_ISO14443_4((FedmIscTagHandler_ISO14443_4) tagHandler);
				break;
			case 51:
				tagHandlerDetail = new TH_ISO14443_4_MIFARE_DESFire((FedmIscTagHandler_ISO14443_4_MIFARE_DESFire) tagHandler);
				break;
			case 52:
				tagHandlerDetail = new TH_ISO14443_4_MIFARE_Plus_SL1((FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL1) tagHandler);
				break;
			case 53:
				tagHandlerDetail = new TH_ISO14443_4_MIFARE_Plus_SL2((FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL2) tagHandler);
				break;
			case 54:
				tagHandlerDetail = new TH_ISO14443_4_MIFARE_Plus_SL3((FedmIscTagHandler_ISO14443_4_MIFARE_Plus_SL3) tagHandler);
				break;

			// ISO 14443:2 tags
			case 30:
        		// Codes 30 to 33 cover the ISO 14443:2 wrappers.
        		tagHandlerDetail = new TH_ISO14443_2((FedmIscTagHandler_ISO14443_2) tagHandler);
    			break;
			case 31:
				tagHandlerDetail = new TH_ISO14443_2_Innovision_Jewel((FedmIscTagHandler_ISO14443_2_Innovision_Jewel) tagHandler);
				break;
			case 32:
				tagHandlerDetail = new TH_ISO14443_2_STM_SR176((FedmIscTagHandler_ISO14443_2_STM_SR176) tagHandler);
				break;
			case 33:
				tagHandlerDetail = new TH_ISO14443_2_STM_SRIxxx((FedmIscTagHandler_ISO14443_2_STM_SRIxxx) tagHandler);
				break;

			// EPC Class1 Gen2
			case 10:
				// Code 10 is the only case for the EPC Class1 Gen2 wrapper.
				tagHandlerDetail = new TH_EPC_Class1_Gen2((FedmIscTagHandler_EPC_Class1_Gen2) tagHandler);
				break;

			// Any code not listed above gets the generic TH_Base wrapper without a cast. An
			// unknown type therefore still gets a usable wrapper, but only with the base class's
			// operations.
			default:
				tagHandlerDetail = new TH_Base(tagHandler);
		}

		// Never null, because every case and the default assign a new object.
		return tagHandlerDetail;
	}

	// ---------------------------------------------------------------------------
}
// ============================================================================
