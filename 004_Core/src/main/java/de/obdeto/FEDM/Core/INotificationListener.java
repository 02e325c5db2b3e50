package de.obdeto.FEDM.Core;

/**
 * Interface to receive the events of a notification task (IAsyncGroup.startNotificationTask).
 */
public interface INotificationListener {
    public void onNewNotification(int readerIndex, String type, int status);

    /**
     * @param readerDiagnostic - the reader's last diagnostic, taken when the event arrives
     */
    public void onNewReaderDiagnostic(int readerIndex, IInfoGroup.ReaderDiagnostic readerDiagnostic, String description, int value);

    public void onNewInput(int readerIndex, byte type, String description, int value);

    public void onNewPeopleCounterEvent(int readerIndex, int at, int readerEvents, int sfEvents, int peopleInside, String description, int diagnostics, int status);
}
