package de.obdeto.FEDM.Core;

import de.obdeto.FEDM.Core.TagHandler.TH_Base;

import java.util.HashMap;

/**
 * Interface to receive the tags of an inventory task (IAsyncGroup.startInventoryTask).
 */
public interface IInventoryListener {
    /**
     * @param readerIndex - the reader the tags come from
     * @param tagList - the tag list of ITagGroup, by IDD
     */
    public void onNewTag(int readerIndex, HashMap<String, TH_Base> tagList);
}
