package green.studio.ptb2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    EditText a,b,c;
    TextView r;
    Button giai;
    InterstitialAd iad;
    float a1,b1,c1;
    float delta, x1,x2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        iad= new InterstitialAd(this);
        iad.setAdUnitId(getString(R.string.interstitialAd_full_screen));

        AdRequest adRequest = new  AdRequest.Builder().build();
        iad.loadAd(adRequest);

        // Shows the interstitial as soon as it loads, without any user action.
        iad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (iad.isLoaded()) {
                    iad.show();
                }
            }
        });

        giai = findViewById(R.id.giai);
        a = findViewById(R.id.a);
        b = findViewById(R.id.b);
        c = findViewById(R.id.c);

        r = findViewById(R.id.result);

        giai.setOnClickListener(new  View.OnClickListener() {
            public void onClick(View v) {
                a1 = getFloatFrom(a);
                b1 = getFloatFrom(b);
                c1 = getFloatFrom(c);
                // Empty fields and text that doesn't parse (getFloatFrom gives NaN) are rejected here.
                if (Float.isNaN(a1) || Float.isNaN(b1) || Float.isNaN(c1)){
                    // Create an alert dialog box from the standard alert
                    // template.
                    AlertDialog ad = new AlertDialog.Builder( MainActivity.this).create();
                    ad.setTitle("Chú ý");
                    ad.setMessage("Hãy nhập giá trị cho các tham số a,b,c");
                    ad.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                                                                new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            return;
                        }
                    });
                    ad.show();
                }
                else
                {
                    // hàm xử lý trong trường hợp đủ 3 tham số
                    if(a1 != 0)             //trường hợp 1, phương trình bậc 2
                    {
                        // Example: a=1, b=2, c=1 gives Δ = 4 - 4 = 0 and a double root x = -1.
                        delta = b1*b1-4*a1*c1;
                        if(delta <0)
                        {
                            r.setText("Δ = b^2 - 4ac = " + delta+" < 0\n");
                            r.append("Phương trình vô nghiệm");
                        }
                        // These are three separate ifs, so a NaN Δ (Infinity - Infinity, as from
                        // very large inputs) matches none of them and r keeps its previous text.
                        if(delta == 0)
                        {
                            x1 = x2 = (-b1)/(2*a1);
                            r.setText("Δ = b^2 - 4ac = " + delta+" = 0");
                            r.append("\nPhương trình có nghiệm kép: \nx1 = x2 = -b/2a = " + x1);
                        }
                        if(delta >0)
                        {
                            r.setText("Δ = b^2 - 4ac = " + delta+" > 0");
                            float sqrtDelta = (float) Math.sqrt(delta);
                            // Example: a=1, b=-3, c=2 gives Δ = 1, x1 = 2, x2 = 1.
                            x1 = (-b1 + sqrtDelta)/(2*a1);
                            x2 = (-b1 - sqrtDelta)/(2*a1);
                            r.append("\nPhương trình có 2 nghiệm: \nx1 = [-b + sqrt(Δ)]/2a = " + x1);
                            r.append("\nx2 = [-b - sqrt(Δ)]/2a = " + x2);
                        }
                    }
                    else if(b1 != 0)    // trường hợp 2, phương trình bậc 1
                    {
                        // With a = 0 the equation is bx + c = 0; for example, b=2, c=-4 gives x =
                        // 2.
                        x1 = -c1/b1;
                        r.setText("\nPhương trình có nghiệm: \nx = -c/b = " + x1);
                    }
                    else // trường hợp 3 và 4
                    {
                        // With a = b = 0 only c = 0 is left: no solution if c is nonzero, every x
                        // if c is zero.
                        if(c1 != 0) // trường hợp 3
                            r.setText("\nPhương trình vô nghiệm");
                        else    r.setText("\nPhương trình vô số nghiệm");
                    }
                }
            }
        });
    }

    /**
     * Parses the field as a float. Text that Float.valueOf rejects, such as "", "-" or ".", gives
     * NaN, so the caller can tell it from a typed zero.
     */
    float getFloatFrom(EditText edt) {
        float number = Float.NaN;
        try
        {
            number = Float.valueOf(edt.getText().toString());
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        return number;
    }
}
