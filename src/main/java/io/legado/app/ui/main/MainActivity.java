package io.legado.app.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.databinding.MainBinding;

/**
 * The main screen: the bookshelf, discovery, subscription and my-config pages under a bottom
 * navigation. The bottom bar's selection handler reads the page positions and tap times kept here.
 */
public class MainActivity extends AppCompatActivity {
    public final HashMap<Integer, Object> fragmentMap = new HashMap<>();
    public Integer[] realPositions = {0, 1, 2, 3};
    public int discoveryPosition = 1;
    public int rssPosition = 2;
    public int myPosition = 3;
    public long bookshelfReselectTime;
    public long discoveryReselectTime;
    private MainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public MainBinding getBinding() {
        return binding;
    }

    /** The key of the page at a position in fragmentMap. */
    public int getFragmentKey(int position) {
        return realPositions[position];
    }
}
