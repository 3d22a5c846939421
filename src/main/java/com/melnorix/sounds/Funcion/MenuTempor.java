/*
 * Shows a dialog where the user picks minutes and seconds, then starts a delayed sound and an
 * on-screen countdown for that time. The OK handler converts the choice to milliseconds. It passes
 * that value to an Activar_Temporizador, which plays the sound, and to a MyCount, which updates
 * the crono text each second. Countdowns share totalTemporizadores, so crono and imaCrono are
 * added to the layout when the first countdown starts and removed when the last one ends.
 */
package com.melnorix.sounds.Funcion;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melnorix.sounds.R;

public class MenuTempor extends Carga_Archivos  {
	
	 NumberPicker npMin;
	 NumberPicker npSeg;	 
	 MyCount counter;
	  
	  protected int segundos;
	  protected int minutos;
	  
	  protected TextView crono;
	  protected ImageView imaCrono;
	  /**
	   * Count of running countdowns; MyCount raises it when created and lowers it when finished.
	   */
	  protected int totalTemporizadores = 0;
	  protected Activar_Temporizador temporizador;
	  protected static TextView tvtiempo;
	  RelativeLayout rlcopia;
	  long total;
	  boolean primera = true; 

	
	protected void dialog(final int idImagen,final int idSonidos,final RelativeLayout rl, final InterstitialAd interstitial,
			AdRequest adRequestI){

	View dialogview = LayoutInflater.from(this).inflate(R.layout.menu_temporiz, null);
			
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle(getResources().getString(R.string.temp));
	
	// The sound is loaded as soon as the dialog opens, before the user confirms.
	temporizador = new Activar_Temporizador(idSonidos, sonido);

	npMin =(NumberPicker) dialogview.findViewById(R.id.minutos);
	npSeg =(NumberPicker) dialogview.findViewById(R.id.segundos);
	
	npMin.setRange(0, 59);
	// Seconds start at 1, so the shortest timer is one second.
	npSeg.setRange(1, 59);


	Button ok =(Button)dialogview.findViewById(R.id.ok);
	Button cancel =(Button)dialogview.findViewById(R.id.cancel);
	
	
	builder.setView(dialogview);
	
	// Create the alert dialog
	
	final AlertDialog dialog = builder.create();

	dialog.setCancelable(true);
	dialog.show();
	
	// sets a button listener for the dialog
	
	ok.setOnClickListener(new View.OnClickListener() {
		    @Override
		    
		    public void onClick(View v) {
		       minutos = npMin.getCurrent();
		       segundos = npSeg.getCurrent();	       		
		   		Log.d("tiempo",minutos+":"+segundos);
		   		
		   		// For example, 2 minutes and 5 seconds give (120 + 5) * 1000 = 125000 ms.
		   		total=((minutos*60)+segundos)*1000;
		   		// Kept so that onFinish can remove the views; each confirmed dialog replaces it.
		   		rlcopia=rl;
		 		imaCrono.setImageDrawable(getResources().getDrawable(idImagen));
		   		temporizador.play_temp(total,sonido);	    		
		   		Log.d("sc","total");
		   		counter = new MyCount(total, 1000,rl); 
		   		counter.start();
		           dialog.dismiss();
	           }
		  });
	
	cancel.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
	    	dialog.dismiss();
	    	// Cancel shows the interstitial ad only when one has already loaded.
	    	if (interstitial.isLoaded()) {
			interstitial.show();
	}
	    			
	    	}
	    });
	}
	
	 public class MyCount extends CountDownTimer{
			  public MyCount(long millisInFuture, long countDownInterval, RelativeLayout rl) {      
			   super(millisInFuture, countDownInterval);
			   totalTemporizadores++;
			   Log.d("temporizador",(""+totalTemporizadores));
			   // Only the first concurrent countdown adds the views; later ones reuse them.
			   if (totalTemporizadores == 1){
				   rl.addView(crono);	
				   rl.addView(imaCrono);
					}		 

			  }
			  @Override      
			  public void onFinish() {
			   totalTemporizadores--;
			   Log.d("fin temporizador",(""+totalTemporizadores));
			   // The views are removed, from the layout saved in rlcopia, only when the last
			   // running countdown finishes.
			   if (totalTemporizadores == 0){
			   crono.setText("");
			   rlcopia.removeView(crono);
			   rlcopia.removeView(imaCrono);
			   	}
			  }
			  @Override
			  public void onTick(long millisUntilFinished) {
			   //millisUntilFinished    The amount of time until finished.  
			   int segundos = (int)((millisUntilFinished/1000)%60);
			   int minutos = (int)((millisUntilFinished/(1000*60))%60);
			   if(segundos<10){
			  crono.setText((minutos)+":0"+segundos);
			   }
			   else{
				   crono.setText((minutos)+":"+segundos);
			   }
			 
			  }
			 }

	
}
