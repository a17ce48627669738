/*
 * Owns the SpriteBatch and BitmapFont that every screen draws with, set to an 800×480 y-up camera,
 * and opens MainMenu on create.
 */
package com.dorrilix;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Start extends Game {
	
	public SpriteBatch batch;
	
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	
	public BitmapFont font;
 	public OrthographicCamera camera;
	 
	
	@Override
	public void create() {
		
		this.camera = new OrthographicCamera(WIDTH,HEIGHT);
		font  = new BitmapFont(Gdx.files.internal("data/allfont.fnt"),Gdx.files.internal("data/allfont.png"),false );
		// The back key is caught so screens can read it as Keys.BACK instead of the system acting
		// on it.
		Gdx.input.setCatchBackKey(true);
		camera.setToOrtho(false, WIDTH, HEIGHT);
		camera.update();
		batch = new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);
		this.setScreen(new MainMenu(this));
		
		
	}
	
}
