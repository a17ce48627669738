/*
 * Starts looping background music as soon as it is built, then in show loads the button atlas and
 * font and creates a Stage with three buttons for multiplication, division and mixed examples.
 * Each button slides in from the screen edge over half a second. Releasing one vibrates briefly,
 * opens the matching example screen and frees the menu. render advances the slide and draws the
 * background and stage each frame.
 */
package com.dorrilix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

public class MainMenu implements Screen {
	

	Start game;
	private Skin buttonSkin;
	private TextureAtlas buttonsAtlas;
	private BitmapFont font;
	private Stage stage;
	private TextButton button, button2, button3;
	 Music mus1;
	
	private Texture img;
	
	public MainMenu (Start game) {
		this.game = game;
		img = new Texture("back.jpg");
		
		mus1 = Gdx.audio.newMusic (Gdx.files.internal("music.mp3")); // путь изменять
		mus1.setLooping(true);
		mus1.play();
		
	}
	
	@Override
	public void show() {
		// dispose frees the atlas, stage and font created here, so it expects show to have run
		// first.
		buttonsAtlas = new TextureAtlas("data/matem.atlas");
		buttonSkin = new Skin();
		buttonSkin.addRegions(buttonsAtlas);
		

		font = new BitmapFont (Gdx.files.internal("data/allfont2.fnt"),
					Gdx.files.internal("data/allfont2.png"), false);
		
		stage = new Stage();
		stage.clear();
		// The stage takes input so its buttons get touches, while the example screens poll
		// Gdx.input directly instead.
		Gdx.input.setInputProcessor(stage);
		
		// Each button gets its own style object with the same atlas drawables: butt_on while up,
		// butt_off while pressed.
		TextButtonStyle textButtonStyle = new TextButtonStyle();
		textButtonStyle.up = buttonSkin.getDrawable("butt_on");
		textButtonStyle.down = buttonSkin.getDrawable("butt_off");
		textButtonStyle.font = font;
		button =new TextButton("Умножение", textButtonStyle);
		
		textButtonStyle = new TextButtonStyle();
		textButtonStyle.up = buttonSkin.getDrawable("butt_on");
		textButtonStyle.down = buttonSkin.getDrawable("butt_off");
		textButtonStyle.font = font;
		button2 =new TextButton("Деление", textButtonStyle);
		
		textButtonStyle = new TextButtonStyle();
		textButtonStyle.up = buttonSkin.getDrawable("butt_on");
		textButtonStyle.down = buttonSkin.getDrawable("butt_off");
		textButtonStyle.font = font;
		button3 =new TextButton("Действия", textButtonStyle);
		
		
		// Sizes come from the 800×480 constants, so button and button2 are 400×160 and button3 is
		// 480×160, while positions use the real window size.
		button.setHeight(game.HEIGHT/3);
		button.setWidth(game.WIDTH/2);
		// Start points: button sits just above the left part of the top edge, button2 beyond the
		// top-right corner, and button3 partly below the bottom.
		button.setPosition(0, Gdx.graphics.getHeight());
		
		button2.setHeight(game.HEIGHT/3);
		button2.setWidth(game.WIDTH/2);
		button2.setPosition(Gdx.graphics.getWidth() , Gdx.graphics.getHeight());
		
		button3.setHeight(game.HEIGHT/3);
		button3.setWidth(game.WIDTH*3/5);
		button3.setPosition(Gdx.graphics.getWidth() / 2-button3.getWidth() / 2f, -100);
		
		button.addListener(new InputListener() {
			// Returning true claims the touch, which Scene2D requires before it delivers touchUp
			// to this listener.
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("my app", "Pressed");
				return true;				
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("my app", "Rggggggeleased");
				Gdx.input.vibrate(30);   //вибрация
				// dispose() frees the menu's music, stage, art and font. The example screen's back key
				// builds a fresh MainMenu.
				game.setScreen(new Umnozh(game));
				dispose();
			}
		});
		
button2.addListener(new InputListener() {
			
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("my app", "Pressed2");
				return true;
				
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("my app", "button2");
				Gdx.input.vibrate(30);   //вибрация
				game.setScreen(new Delen(game));
				dispose();
				
			}	
				
		});

button3.addListener(new InputListener() {
	
	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		Gdx.app.log("my app", "Pressed2");
		return true;
		
	}
	@Override
	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		Gdx.app.log("my app", "button3");
		Gdx.input.vibrate(30);   //вибрация
		game.setScreen(new Deistv(game));
		dispose();
	}

});
		
		// Targets for an 800×480 window: button at (−10, 240), button2 at (410, 240), and button3
		// at (160, 60) beneath them; each moves there in 0.5 s.
		MoveToAction moveAction = new MoveToAction();
		moveAction.setPosition(Gdx.graphics.getWidth() / 2-button.getWidth() - 10, Gdx.graphics.getHeight() / 2);
		moveAction.setDuration(0.5f);
		button.addAction(moveAction);
		
		MoveToAction moveAction2 = new MoveToAction();
		moveAction2.setPosition(Gdx.graphics.getWidth() / 2 + 10,Gdx.graphics.getHeight() / 2);
	    moveAction2.setDuration(0.5f);
	    button2.addAction(moveAction2);
	    
	    MoveToAction moveAction3 = new MoveToAction();
		moveAction3.setPosition(Gdx.graphics.getWidth() / 2-button3.getWidth() / 2f, Gdx.graphics.getHeight() / 2 - button2.getHeight()-20);
		moveAction3.setDuration(0.5f);
		button3.addAction(moveAction3);
	    
		stage.addActor(button);
		stage.addActor(button2);
		stage.addActor(button3);
	}
	
	

	@Override
	public void render(float delta) {
		// Called without an argument, act advances the move actions by the frame's delta time.
		stage.act();
		game.batch.begin();
		game.batch.draw(img, 0, 0);
		game.font.draw(game.batch, " ", 200, 440);
		
				
		stage.draw();
		
		game.batch.end();
		
		// A new back press on the menu frees the music, stage, art and font, then ends the process.
		// A press still held from the example screen that returned here does not count.
		if (Gdx.input.isKeyJustPressed(Keys.BACK)) {
			dispose ();
			System.exit(0);
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	/**
	 * Frees the music and stage, then the textures and font; a menu is not reused afterwards,
	 * since every example screen builds a new MainMenu when returning.
	 */
	@Override
	public void dispose() {
		mus1.dispose();
		stage.dispose();
		img.dispose();
		buttonsAtlas.dispose();
		font.dispose();
	}

}
