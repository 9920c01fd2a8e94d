// Stand-in for a camera QR-code scanner screen, which cannot run here. Written from the caller
// (MeFragment, request 101): the screen returns RESULT_OK with the scanned text as the extra
// "qr_scan_result". Here the text is typed into a field and confirmed with 确定.
package com.qrcode.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText editText = new EditText(this);
        editText.setHint("请输入二维码内容");
        Button button = new Button(this);
        button.setText("确定");
        button.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("qr_scan_result", editText.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });
        layout.addView(editText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }
}
