/*
 * Callback interface for reader events; every method gets the index of the reader that raised the
 * event.
 */
package de.obdeto;

public interface FedmTaskListener {
	/**
	 * Carries only the reader index, not the tag data itself.
	 */
	public void onNewTag(int readerIndex);
	
	public void onNewNotification(int readerIndex, String type, int status);
	
	public void onNewReaderDiagnostic(int readerIndex,String description,int value);
	
	public void onNewInputEvent(int readerIndex,byte type,String description,int value);

	public void onNewPeopleCounterEvent(int readerIndex,int at,int readerEvents,int sfEvents,int peopleInside, String description,int diagnostics,int status);

	public void onNewSAMResponse(int readerIndex, byte[] samResponse);

	public void onNewQueueResponse(int readerIndex);

	public void onNewApduResponse(int readerIndex);
}
