package out.searcher.callesr.callesr.idlocations.searcher;

import android.util.Log;

/**
 * Thread that shows the incoming-call receiver's toast five times, sleeping 1850 ms after each
 * show, so the loop spans about 9250 ms.
 */
class LongToastThread extends Thread
{
	
	final IncomingCallReceiver receiver;

	LongToastThread(IncomingCallReceiver broadcastreceiver) {
		super();
		receiver = broadcastreceiver;
	}

	@Override
	public void run()
	{
		int i = 0;
		do
		{
			if (i >= 5)
				return;
			try
            {
                // i only advances after a show, so while the toast is null the loop keeps checking
                // without sleeping.
                if (receiver.longToast != null)
                {
                    receiver.longToast.show();
                    sleep(1850L);
                    i++;
                }
            }
            catch (Exception exception)
            {
                // An interruption during sleep also lands here, cancelling the toast and ending
                // the thread.
                Log.e("LongToast", "", exception);
                receiver.longToast.cancel();
                return;
            }
		} while (true);
		
	}
}
