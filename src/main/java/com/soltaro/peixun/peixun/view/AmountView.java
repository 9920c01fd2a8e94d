/*
 * A quantity picker that inflates a layout with a number box between decrease and increase
 * buttons, and keeps the count between 0 and a stock limit. Button clicks and setnowNumber only
 * change the box text. afterTextChanged then parses the text, clamps it or strips leading zeros by
 * rewriting the box, and reports the final value to the listener. Each rewrite calls
 * afterTextChanged again, so the listener hears the corrected number rather than the typed one.
 */
package com.soltaro.peixun.peixun.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.soltaro.peixun.peixun.R;

public class AmountView extends LinearLayout implements View.OnClickListener,TextWatcher{

    private static final String TAG = "AmountView";
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;


    /**
     * Holds the last value parsed from the box; onClick steps from it and afterTextChanged
     * overwrites it.
     */
    private int amount = 1;//购买数量

    /**
     * Upper bound for both the increase button and typed input. With the default of 1, only 0 and
     * 1 can be chosen until setGoods_storage raises it.
     */
    private int goods_storage = 1;//库存

    private OnAmountChangeListener mListener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount,String source);
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        etAmount.addTextChangedListener(this);

        //获取自定义属性(获得属性数组)
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.AmountView);

        // With no btnWidth attribute, the WRAP_CONTENT constant comes back unchanged and becomes
        // the button width in the layout params below.
        int buttonSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        int etSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_etWidth,80);
        // A text size of 0 means the attribute is absent, so the layout's own sizes stay in place.
        int etTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_etTextSize,0);
        int btnTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnTextSize,0);

        // Every value is read before recycle, because the array must not be used afterwards.
        typedArray.recycle();

        LayoutParams params = new LayoutParams(buttonSize, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(params);
        btnIncrease.setLayoutParams(params);
        //设置字体大小
        if(btnTextSize != 0){
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        params = new LayoutParams(etSize, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(params);
        if(etTextSize != 0){
            // A pixel size, like the buttons above.
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, etTextSize);
            etAmount.setTextColor(getResources().getColor(R.color.title_theme));
        }


    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

    /*
    * 设置该商品库存
    * */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }
    /*
   * 设置当前数字
   * */
    public void setnowNumber(int amount) {
        // Setting the text runs afterTextChanged, which clamps a value above goods_storage and
        // notifies the listener.
        this.amount = amount;
        etAmount.setText(amount + "");
        etAmount.clearFocus();
    }
    /*
   * 返回当前数字
   * */
    public int getAmount() {
        // Reads the text, not the amount field. An empty box gives the last amount, which
        // afterTextChanged keeps.
        String text = etAmount.getText().toString();
        return text.isEmpty() ? amount : Integer.parseInt(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            // Stops at 0, so clicks never produce a negative count.
            if (amount  > 0) {
                amount  = amount - 1;
                // The listener is not called here; setText runs afterTextChanged, which reports
                // the new amount.
                etAmount.setText(amount + "");
            }
        } else if (id == R.id.btnIncrease) {
            if (amount  < goods_storage) {
                amount  = amount + 1;
                etAmount.setText(amount + "");
            }
        }
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box is ignored, so amount keeps its last value and the listener is not called.
        if(!s.toString().isEmpty())
        {
            // Assigns the parsed number to amount before comparing it. Example: with goods_storage
            // 5, typing 8 rewrites the box to 5, and the re-entered call reports 5.
            if( (amount  = Integer.valueOf(s.toString()))>goods_storage){
                etAmount.setText(goods_storage +"");
                return ;
            }
            // && binds tighter than ||, so this catches any text longer than one character that is
            // zero or starts with 0. Example: "05" sets amount to 5, the box is rewritten to "5",
            // and the next pass reports 5; "00" becomes "0".
            if( s.toString().length()>1&&amount  == 0||(s.toString().length()>1&&"0".equals(s.toString().substring(0,1)))){
                etAmount.setText(amount+"");
                return ;
            }
            if (mListener != null) {
                mListener.onAmountChange(AmountView.this, amount,"afterTextChanged");
            }
        }
    }
}
