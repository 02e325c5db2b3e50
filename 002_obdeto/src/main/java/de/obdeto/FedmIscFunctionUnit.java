package de.obdeto;

/*******************************************************************************************/
/**
 * Function unit that forwards protocol commands and property accesses
 * to the native library.
 */
public class FedmIscFunctionUnit
{
    //
    // function unit types for the class constructor
    //
    public static final int FU_TYPE_NONE = 0;
    /**
     * FU_TYPE_ANT and FU_TYPE_DAT never have children; getChild returns null for them whatever was
     * added.
     */
    public static final int FU_TYPE_ANT = 1;
    /**
     * getChild serves stored children only for FU_TYPE_MUX and FU_TYPE_UMUX.
     */
    public static final int FU_TYPE_MUX = 10;
    public static final int FU_TYPE_DAT = 11;
    public static final int FU_TYPE_UMUX = 12;

    // maximum number of child function units
    private static final int MAX_CHILDREN_NUMBER = 8;

    // error codes used by this class
    private static final int ERROR_NULL_POINTER = -141;
    /**
     * Thrown by addChild and deleteChild when the address is outside 1 .. MAX_CHILDREN_NUMBER.
     */
    private static final int ERROR_WRONG_PARAMETER = -106;


    /*******************************************************************************************/
    /**
     * Handle of an initialized function unit
     */
    private int handle = 0;
    /**
     * Reference to the child function units
     */
    private FedmIscFunctionUnit childList[];

    /*******************************************************************************************/
    /**
     * Constructor creates an object for a specific function unit.
     * 
     * @param father A valid object which handles the commands for the function unit.
     *      (e.g. the reader for a multiplexer)
     * @param type The type of the function unit
     * @throws FedmException The exception is thrown if the reader has no valid handle
     */
    public FedmIscFunctionUnit(FedmIscReader father, int type)
            throws FedmException
    {
        int i;
        // The father must already hold a positive native handle; otherwise no native unit is
        // created and the constructor throws.
        int fatherHandle = father.getHandle();
        if (fatherHandle <= 0)
        {
            throw new FedmException(getErrorText(ERROR_NULL_POINTER),
                    ERROR_NULL_POINTER);
        }
        // The type is handed to the library as given; a negative result is an error code and is
        // thrown instead of being stored as the handle.
        int ret = Init(fatherHandle, type);
        if (ret < 0)
        {
            throw new FedmException(getErrorText(ret), ret);
        }
        handle = ret;
        // One slot per child address, all empty at start; the library and this array are kept in
        // step by addChild and deleteChild.
        childList = new FedmIscFunctionUnit[MAX_CHILDREN_NUMBER];
        for (i = 0; i < MAX_CHILDREN_NUMBER; i++)
        {
            childList[i] = null;
        }
    }

    /*******************************************************************************************/
    /**
     * Releases the resources for the function unit.
     */
    public void destroy()
    {
        // The handle field keeps its value after this call, and later calls still pass it to the
        // library.
        Destroy(handle);
    }

    /*******************************************************************************************/
    /**
     * Returns the handle for this function unit.
     * 
     * @return The handle of the function unit
     */
    public int getHandle()
    {
        return handle;
    }

    /*******************************************************************************************/
    /**
     * Returns the type of this function unit
     * 
     * @return The function unit type (see FedmIscFunctionUnit.FU_TYPE_xxx)
     */
    public int getFUType()
    {
        // The type is read from the library on every call rather than stored in this object.
        return GetFUType(handle);
    }

    /*******************************************************************************************/
    /**
     * Returns the error text of an error code
     * 
     * @param error An (internal) error code.
     * 
     * @return The error message that corresponds to the error code.
     */
    public String getErrorText(int error)
    {
        // The error code is narrowed to a byte before it is passed to the library.
        return GetErrorText(handle, (byte) error);
    }

    /*******************************************************************************************/
    /**
     * Returns the error code of the last exception
     * 
     * @return The last error code
     */
    public int getLastError()
    {
        return GetLastError(handle);
    }

    /*******************************************************************************************/
    /**
     * Sends a command to the object that is equivalent to the function unit.
     * 
     * @param command The command that will be sent to the function unit 
     * @return The result of the library call
     * @throws FePortDriverException The exception is thrown if one of the port
     *      driver functions returns with a failure
     * @throws FeReaderDriverException The exception is thrown if one of the reader
     *      driver functions returns with a failure
     * @throws FedmException This exception is a general exception for the
     *      Java class FedmIscFunctionUnit
     */
    public int sendProtocol(byte command)
            throws FePortDriverException, FeReaderDriverException,
            FedmException
    {
        return SendProtocol(handle, command);
    }

    /*******************************************************************************************/
    /**
     * Retrieves the boolean value of a property of a function unit.
     * 
     * @param path The ID of the property that should be returned
     * @return The value of the property
     */
    public boolean getBooleanData(String path)
    {
        // The one-element array is an out parameter that the library fills. The return code of
        // GetData is ignored, so if the element is left unwritten the Java default false is
        // returned.
        boolean values[] = new boolean[1];
        GetData(handle, path, values);
        return values[0];
    }

    /*******************************************************************************************/
    /**
     * Retrieves the byte value of a property of a function unit.
     * 
     * @param path The ID of the property that should be returned
     * @return The value of the property
     */
    public byte getByteData(String path)
    {
        // Same out-parameter pattern; if the library leaves the element unwritten, 0 is returned.
        byte values[] = new byte[1];
        GetData(handle, path, values);
        return values[0];
    }

    /*******************************************************************************************/
    /**
     * Retrieves the integer value of a property of a function unit.
     * 
     * @param path The ID of the property that should be returned
     * @return The value of the property
     */
    public int getIntegerData(String path)
    {
        // Same out-parameter pattern; if the library leaves the element unwritten, 0 is returned.
        int values[] = new int[1];
        GetData(handle, path, values);
        return values[0];
    }

    /*******************************************************************************************/
    /**
     * Retrieves the long value of a property of a function unit.
     * 
     * @param path The ID of the property that should be returned 
     * @return The value of the property
     */
    public long getLongData(String path)
    {
        // Same out-parameter pattern; if the library leaves the element unwritten, 0L is returned.
        long values[] = new long[1];
        GetData(handle, path, values);
        return values[0];
    }

    /*******************************************************************************************/
    /**
     * Retrieves a string value of a property of a function unit
     * 
     * @param path The ID of the property that should be obtained 
     * @return The result of the property
     */
    public String getStringData(String path)
    {
        return GetStringData(handle, path);
    }

    /*******************************************************************************************/
    /**
     * Changes the value of a property of a function unit represented through the object
     * 
     * @param path The ID of the property that will be changed 
     * @param value The value that the property should get
     * @return The result of the library call
     */
    public int setData(String path, boolean value)
    {
        return SetData(handle, path, value);
    }

    /*******************************************************************************************/
    /**
     * Changes the value of a property of a function unit represented through the object
     * 
     * @param path The ID of the property that will be changed 
     * @param value The value that the property should get
     * @return The result of the library call
     */
    public int setData(String path, byte value)
    {
        return SetData(handle, path, value);
    }

    /*******************************************************************************************/
    /**
     * Changes the value of a property of a function unit represented through the object
     * 
     * @param path The ID of the property that will be changed 
     * @param value The value that the property should get
     * @return The result of the library call
     */
    public int setData(String path, int value)
    {
        return SetData(handle, path, value);
    }

    /*******************************************************************************************/
    /**
     * Changes the value of a property of a function unit represented through the object
     * 
     * @param path The ID of the property that will be changed 
     * @param value The value that the property should get
     * @return The result of the library call
     */
    public int setData(String path, long value)
    {
        return SetData(handle, path, value);
    }

    /*******************************************************************************************/
    /**
     * Changes a string value of a property of a function unit represented
     * through the object.
     * 
     * @param path The ID of the property that will be changed 
     * @param value The string value that the property should get
     * @return The result of the library call
     */
    public int setData(String path, String value)
    {
        return SetData(handle, path, value);
    }

    /*******************************************************************************************/
    /**
     * Adds a new function unit to the object.
     * 
     * @param address The address at which a function unit should be added (1 .. 8)
     * @param child The function unit that should be added to the list
     * @return Currently only "0" is returned
     * @throws FedmException The general exception for the FEDM class library
     */
    public int addChild(int address, FedmIscFunctionUnit child)
            throws FedmException
    {
        int ret;
        
        // Addresses are 1-based, so 0 and 9 are both rejected before any library call.
        if ((address < 1) || (address > MAX_CHILDREN_NUMBER))
        {
            throw new FedmException(getErrorText(ERROR_WRONG_PARAMETER),
                    ERROR_WRONG_PARAMETER);
        }
        // The child is registered in the library first. The Java list is changed only when that
        // call returns 0, so a failed call leaves the list as it was.
        ret = AddChild(handle, address, child.getHandle());
        if (ret != 0)
        {
            throw new FedmException(getErrorText(ret), ret);
        }
        // An earlier child at the same address is replaced here without being destroyed.
        childList[address - 1] = child;
        return 0;
    }

    /*******************************************************************************************/
    /**
     * Remove a function unit that has been added to an object.
     * 
     * @param address The address which will be deleted (1 .. 8)
     * @return Currently only "0" is returned
     * @throws FedmException The general exception for the FEDM class library
     */
    public int deleteChild(int address)
            throws FedmException
    {
        int ret;
        
        if ((address < 1) || (address > MAX_CHILDREN_NUMBER))
        {
            throw new FedmException(getErrorText(ERROR_WRONG_PARAMETER),
                    ERROR_WRONG_PARAMETER);
        }
        // The library removal must succeed before the slot is cleared; a nonzero result is thrown
        // with its error text.
        ret = DelChild(handle, address);
        if (ret != 0)
        {
            throw new FedmException(getErrorText(ret), ret);
        }
        // The slot is only cleared; the removed child object is not destroyed.
        childList[address - 1] = null;
        return 0;
    }

    /*******************************************************************************************/
    /**
     * Returns the object to the specified address.
     * Only multiplexer types have children; for all other types "null" is returned.
     * 
     * @param address The address of the object (1 .. 8)
     * @return If successful, a reference to the object is returned, if no object can
     *      be found at the specified address, "null" is returned
     */
    public FedmIscFunctionUnit getChild(int address)
    {
        // The type is queried from the library on each call. addChild does not check the type, so
        // children stored on a non-multiplexer unit are never returned here.
        switch (GetFUType(handle))
        {
            case FU_TYPE_MUX:
            case FU_TYPE_UMUX:
                // Addresses outside 1 .. 8 give null instead of an index error.
                if ((address >= 1) && (address <= MAX_CHILDREN_NUMBER))
                    return childList[address - 1];
                else
                    return null;
            case FU_TYPE_NONE:
            case FU_TYPE_ANT:
            case FU_TYPE_DAT:
            default:
                return null;
        }
    }

    private native int GetFUType(int handle);

    private native String GetErrorText(int handle, int error);

    private native int GetLastError(int handle);
    
    private native int Init(int handle, int type);

    private native void Destroy(int handle);

    private native int SendProtocol(int handle, byte command);
    

    private native int GetData(int handle, String path, boolean value[]);

    private native int GetData(int handle, String path, byte value[]);

    private native int GetData(int handle, String path, int value[]);

    private native int GetData(int handle, String path, long value[]);

    private native String GetStringData(int handle, String path);


    private native int SetData(int handle, String path, boolean value);

    private native int SetData(int handle, String path, byte value);

    private native int SetData(int handle, String path, int value);

    private native int SetData(int handle, String path, long value);

    private native int SetData(int handle, String path, String value);


    private native int AddChild(int handle, int address, int handleChild);

    private native int DelChild(int handle, int address);

}
