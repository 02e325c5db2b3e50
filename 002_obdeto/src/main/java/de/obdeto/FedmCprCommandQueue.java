package de.obdeto;

import java.util.ArrayList;

/**************************************************************************
 **************************************************************************
 *
 * class FedmCprCommandQueue
 * Container for commands of a reader supporting the CPR-2, CPR-XX or CPR-3 library.
 *
 **************************************************************************
 **************************************************************************/
public class FedmCprCommandQueue
{
    public FedmCprCommandQueue(FedmTaskListener listener) throws Exception
    {
	    // Unlike FedmCprApdu, a queue cannot run without a listener.
	    if(listener == null)
	    {
	    	String message = new String("Listener object is null\n");
			throw new Exception(message);
	    }

		this.listener = listener;

		// Holds one byte[] protocol per queued command.
		container = new ArrayList();
	}

	//-------------------------------------------------// public methods

	//............................................// commands in the queue
	/**
	 * Delete all queued commands, which haven't been sent yet.
	 */
	public void clear()
    {
		container.clear();
	}

	/**
	 * This function returns an error code in case of any occurred communication problem or an unknown error.
	 * @return an error code
	 */
	public int getLastError()
	{
		return lastError;
    }

	public byte getLastCommandStep()
	{
		return lastCommandStep;
	}

	public byte getLastResponseCommand()
	{
		return lastResponseCommand;
	}

	public byte getLastResponseStatus()
	{
		return lastResponseStatus;
	}

	public byte[] getLastResponseData()
	{
		return lastResponseData;
	}

	/**
	 * Returns the container holding the queued commands.
	 */
	protected ArrayList getContainer()
	{
		// Returns the live list, so changes made through it affect the queue.
		return container;
	}

	/**
	 * Returns the number of queued commands.
	 */
	public int getSize()
	{
		return container.size();
	}

    /**
     * This function sets the mode of the queue to be executed by the reader.
     */
    public void setMode(int mode)
    {
		this.mode = mode;
	}

    /**
     * This function returns the queue's mode currently set ba this object.
     */
    public int getMode()
    {
		return mode;
    }

    /**
     * This function sets the timeout value that has to be used in this queue.
     * Value must correspond to the standards of commands queues for each reader type.
     */
    public void setTimeout(int timeout)
    {
		this.timeout = timeout;
    }

    /**
     * This function returns the timeout value for this queue. It does not mean bus timeout.
     */
    public int getTimeout()
    {
		return timeout;
    }

	//-------------------------------------------------// protected methods

	/**
	 * Appends a command protocol to the queue.
	 */
	protected int addCommand(byte[] protocol)
	{
		// Always returns 0. Null and duplicate entries are accepted.
		container.add(protocol);
		return 0;
	}

	//-------------------------------------------------// private methods

	//..............................//
	// general communication method //
	//..............................//
	private void onFedmQueueResponse(int error, byte cmd, byte[] responseData )
	{
		int cmdLen 	= 0;

		if(listener == null) return;

		lastError = error;

		if(error == Fedm.OK && responseData.length > 0)
		{
			// assign last response
			lastCommandStep = responseData[0];
			// Layout: [0] step, [1] length, [3] command, [4] status, then data from index 5 up to
			// length-1.
			cmdLen 			= responseData[1] & 0xFF;
			lastResponseCommand = responseData[3];
			lastResponseStatus 	= responseData[4];

			// Cleared first, so a response without data does not keep the previous one.
			lastResponseData = null;

			if (cmdLen > 4)
			{
				// For example a length of 8 copies 3 data bytes from indices 5..7. A length of
				// exactly 5 gives an empty array.
				lastResponseData = new byte[cmdLen - 5];
				System.arraycopy(responseData, 5, lastResponseData, 0, cmdLen - 5);
			}
		}

		listener.onNewQueueResponse(error);
	}

	//-------------------------------------------------// protected attributes
    protected int mode 			= 0;
    /**
     * Default timeout, used until setTimeout is called.
     */
    protected int timeout		= 10;

	protected FedmTaskListener listener = null;

	protected ArrayList container		= null;

    protected int lastError						= 0;

	protected byte lastCommandStep				= 0;
	protected byte lastResponseStatus			= 0;
	protected byte lastResponseCommand			= 0;
	protected byte[] lastResponseData			= null;
}
