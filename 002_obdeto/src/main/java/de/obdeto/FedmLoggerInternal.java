/*
 * Wraps a native trace logger behind an int handle. The constructor calls the native Init except
 * when java.vendor reports Android, where the handle stays 0. Any exception from Init also leaves
 * the handle at 0. The trace and setProp methods return at once while the handle is not positive,
 * so logging quietly does nothing in those cases.
 */
package de.obdeto;

class FedmLoggerInternal {
	private int handle;

	public FedmLoggerInternal(long source, int dbgMode, String callerPath) {
		handle = 0;
		if( System.getProperty("java.vendor").equals("The Android Project")) {
			return;
		}
		try {
			// A handle of 0 or below marks the logger as inactive for every later call.
			handle = Init(source, dbgMode, callerPath);
		}
		catch(Exception ex) {
			handle = 0;
		}
		
	}

	/**
	 * Skips the native call only on Android; on other platforms Destroy is called with whatever
	 * handle is stored.
	 */
	void destroy() {
		if( System.getProperty("java.vendor").equals("The Android Project")) {
			return;
		}
		Destroy(handle);
	}

	public void trace(int dbgMode,String message) {
		// Guards the native call so a logger that did not start never reaches native code.
		if( handle <= 0 ) {
			return;
		}
		Trace(handle,dbgMode,message);
	}

	public void trace(int dbgMode,String message, int resultCode, String resultMessage) {
		if( handle <= 0 ) {
			return;
		}
		TraceWPara(handle,dbgMode,message,resultCode,resultMessage);
	}

	void setProp(int dwID,String value) {
		if( handle <= 0 ) {
			return;
		}
		SetProp1(handle,dwID,value);
	}

	void setProp(int dwID,int value) {
		if( handle <= 0 ) {
			return;
		}
		SetProp2(handle,dwID,value);
	}

	private native int Init(long source, int dbgMode, String callerPath);
	private native void Destroy(int handle);
	private native void Trace(int handle,int dbgMode,String message);
	private native void TraceWPara(int handle,int dbgMode,String message, int resultCode, String resultMessage);
	private native void SetProp1(int handle,int dwID,String value);
	private native void SetProp2(int handle,int dwID,int value);

}
