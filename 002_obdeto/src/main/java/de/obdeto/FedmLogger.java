/*
 * Logger for application code, tagged with the customer-app source.
 */
package de.obdeto;

public class FedmLogger extends FedmLoggerInternal {

	FedmLogger(int dbgMode, String libraryPath) {
		super(FedmLoggerConst.SRC_CUSTOMER_APP, dbgMode, libraryPath);
	}

}
