package out.searcher.callesr.callesr.idlocations.searcher;

import android.util.Log;

/**
 * Shows the outgoing-call receiver's long toast three times in a row with no pause, and on any
 * exception logs it, cancels the toast and stops.
 */
class LongToastRunnable implements Runnable
{

	final OutgoingCallReceiver receiver;
	
	
	LongToastRunnable(OutgoingCallReceiver broadcastreceiver)
	{
		receiver = broadcastreceiver;
	}

	@Override
	public void run()
	{
		int i = 0;
		do
		{
			// i counts successful shows: 0, 1, 2, then at 3 the loop returns.
			if(i >= 3)
				return;
			try
		    {
		        receiver.longToast.show();
		        i++;
		    }
		    catch (Exception exception)
		    {
		        Log.e("LongToast", "", exception);
		        receiver.longToast.cancel();
		        return;
		    }
		} while(true);
	}
}
