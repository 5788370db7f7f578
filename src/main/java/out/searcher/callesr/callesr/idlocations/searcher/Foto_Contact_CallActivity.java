/*
 * Reads the contact chosen on the contacts list from the static contactList at the static
 * selectedIndex, fills the detail views from its map and wires the call button, so the list must
 * be loaded and an index set before this screen starts.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Shows the contact at Foto_All_ContactsActivity.selectedIndex, with a call button. It uses the
 * call detail layout and hides what a contact does not have: call type, date, duration and SMS.
 */
public class Foto_Contact_CallActivity extends ActionBarActivity {

	TextView numberText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_main);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
		// Each map holds the keys name, no, operator, state and icon; a missing name shows "null",
		// while any other missing key throws in toString or the Integer cast.
		HashMap contact = (HashMap) Foto_All_ContactsActivity.contactList
				.get(Foto_All_ContactsActivity.selectedIndex);
		numberText = (TextView) findViewById(R.id.tv2);
		((TextView) findViewById(R.id.tv1)).setText(String.valueOf(contact.get("name")));
		numberText.setText(contact.get("no").toString());
		((TextView) findViewById(R.id.tv3)).setText(contact.get("operator").toString());
		((TextView) findViewById(R.id.tv4)).setText(contact.get("state").toString());
		((ImageView) findViewById(R.id.icon)).setImageResource((Integer) contact.get("icon"));
		// GONE rather than INVISIBLE, so the shared layout closes up over the fields a contact
		// lacks.
		findViewById(R.id.calltype).setVisibility(View.GONE);
		findViewById(R.id.tv5).setVisibility(View.GONE);
		findViewById(R.id.tv6).setVisibility(View.GONE);
		findViewById(R.id.msg).setVisibility(View.GONE);
		findViewById(R.id.call).setOnClickListener(new ContactCallClickListener(this));
	}
}
