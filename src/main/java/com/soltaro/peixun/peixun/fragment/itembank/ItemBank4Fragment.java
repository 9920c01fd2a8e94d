/*
 * Plain fragment that inflates its layout with attach set to false, because the fragment manager
 * adds the view to the container itself, and does nothing else.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.soltaro.peixun.peixun.R;

public class ItemBank4Fragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_child4,container, false);
        return view;
    }
}
